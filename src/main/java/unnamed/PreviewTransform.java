package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

/** Class that stores and calculates preview-related coordinate transformations. */
public final class PreviewTransform {
    public Size sourceSize;
    public Rect cropRect;
    public int rotation;
    public Matrix sensorMatrix;
    public int targetRotation;
    public boolean isMirrored;
    public boolean hasSensor;
    public ScaleType scaleType;

    /**
     * Builds the matrix that maps view coordinates back to normalized crop coordinates. The
     * result is not kept.
     * @param outputSize    size of the target view
     * @param lensFacing    lens facing direction
     * @param cropRect      crop Rect to normalize against
     */
    public final void computeInverseTransform(Size outputSize, int lensFacing, Rect cropRect) {
        // Returns with nothing done when required values are missing, because getTransform would
        // fail its state check.
        if (!isValid()) {
            return;
        }

        Matrix previewToOutput = new Matrix();
        Matrix outputToPreview;
        if (!isValid()) {
            outputToPreview = null;
        } else {
            outputToPreview = new Matrix(sensorMatrix);
            outputToPreview.postConcat(getTransform(lensFacing, outputSize));
        }
        outputToPreview.invert(previewToOutput);

        Matrix outputToSensor = new Matrix();
        // Scales crop-sized coordinates into the unit square; for example, a 1920x1080 crop maps
        // (960, 540) to (0.5, 0.5).
        outputToSensor.setRectToRect(
                new RectF(0, 0, cropRect.width(), cropRect.height()),
                new RectF(0.0f, 0.0f, 1.0f, 1.0f),
                Matrix.ScaleToFit.FILL);
        previewToOutput.postConcat(outputToSensor);
    }

    /** Gets the transformed size of the source surface. */
    public final Size getRotatedSize() {
        // A vertical rotation swaps width and height, so a 640x480 crop becomes 480x640.
        return TransformUtils.isVerticalRotation(rotation)
                ? new Size(cropRect.height(), cropRect.width())
                : new Size(cropRect.width(), cropRect.height());
    }

    /** Gets the transform from the crop rect to the target size. */
    public final Matrix getTransform(int lensFacing, Size targetSize) {
        // Requires isValid(), because cropRect and sourceSize are read below.
        ActionExecutor.checkState(null, isValid());

        RectF cropRect;
        Size rotatedSize = getRotatedSize();
        // When the aspect ratios match, the whole target is used and scaleType is ignored.
        if (TransformUtils.isAspectRatioMatching(targetSize, true, rotatedSize)) {
            cropRect = new RectF(0, 0, targetSize.getWidth(), targetSize.getHeight());
        } else {
            RectF srcRect = new RectF(0, 0, targetSize.getWidth(), targetSize.getHeight());
            Size size = getRotatedSize();
            cropRect = new RectF(0, 0, size.getWidth(), size.getHeight());
            Matrix matrix = new Matrix();
            ScaleType scaleType = this.scaleType;
            Matrix.ScaleToFit scaleToFit;
            // Each alignment is shared by two ScaleType ordinals, so reordering ScaleType changes
            // this mapping.
            switch (scaleType.ordinal()) {
                case 0:
                case 3:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 1:
                case 4:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 2:
                case 5:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                default:
                    AppHelpers.warn("PreviewTransform", "Unexpected crop rect: " + scaleType);
                    scaleToFit = Matrix.ScaleToFit.FILL;
                    break;
            }
            if (scaleType != ScaleType.FIT_CENTER &&
                    scaleType != ScaleType.FIT_START &&
                    scaleType != ScaleType.FIT_END) {
                // FILL_* modes: map the target rect to the crop rect and invert.
                matrix.setRectToRect(srcRect, cropRect, scaleToFit);
                matrix.invert(matrix);
            } else {
                // FIT_* modes: map the crop rect into the target rect.
                matrix.setRectToRect(cropRect, srcRect, scaleToFit);
            }
            matrix.mapRect(cropRect);

            // Mirrors the rect about the target's vertical center. With a width of 1080, left 100
            // and right 500 become 580 and 980.
            if (lensFacing == 1) {
                // Flip the crop rect horizontally.
                float start = targetSize.getWidth() / 2f;
                float end = targetSize.getWidth() / 2f;
                cropRect = new RectF(start + end - cropRect.right, cropRect.top,
                        start + end - cropRect.left, cropRect.bottom);
            }
        }

        RectF mirroredCropRect = new RectF(this.cropRect);

        // Maps this.cropRect, rotated by rotation, onto the computed target rect.
        Matrix mirroredCropRectTransform = TransformUtils.getRectToRect(mirroredCropRect, cropRect, rotation,
                false);

        // preScale flips around the crop center before the rect mapping. A vertical rotation flips
        // y instead of x.
        if (isMirrored && hasSensor) {
            if (TransformUtils.isVerticalRotation(rotation)) {
                mirroredCropRectTransform.preScale(1, -1, this.cropRect.centerX(),
                        this.cropRect.centerY());
            } else {
                mirroredCropRectTransform.preScale(-1, 1, this.cropRect.centerX(),
                        this.cropRect.centerY());
            }
        }
        return mirroredCropRectTransform;
    }

    /** Gets the transform of the source surface onto itself with the rotation applied. */
    public final Matrix getNormalizedTransform() {
        ActionExecutor.checkState(null, isValid());

        RectF imageRect = new RectF(0, 0, sourceSize.getWidth(), sourceSize.getHeight());
        // Without a sensor the stored rotation is used; with one, the negated degrees of
        // targetRotation are used.
        return TransformUtils.getRectToRect(imageRect, imageRect,
                !hasSensor ? rotation : -AppUtils2.surfaceRotationDegrees(targetRotation),
                false);
    }

    /** Gets the source rectangle mapped into the target size. */
    public final RectF getCroppedRect(int lensFacing, Size targetSize) {
        ActionExecutor.checkState(null, isValid());
        Matrix matrix = getTransform(lensFacing, targetSize);
        RectF sourceRect = new RectF(0, 0, sourceSize.getWidth(), sourceSize.getHeight());
        matrix.mapRect(sourceRect);
        return sourceRect;
    }

    /** Returns whether the instance has the essential values for calculation. */
    public final boolean isValid() {
        // A sensor transform without a known target rotation cannot be used.
        boolean isSensorValid = !(hasSensor && targetRotation == -1);

        // Only cropRect and sourceSize must be set. Rotation and scaleType are not checked.
        return cropRect != null && sourceSize != null && isSensorValid;
    }
}
