package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * The rest of DispatchTask: the default (the bundled camera's image analysis handing one cropped frame to its
 * listener, over FrameAnalyzer, CropSurface and FrameInfo), which no file of this version creates: no caller uses
 * the eight-argument constructor (the two- and three-argument DispatchTask calls elsewhere name another class). It
 * goes back into the class's switch once a creator builds.
 */
public final class DispatchTask {
    public final void run() {
        switch (kind) {
            default:
                FrameAnalyzer analyzer = (FrameAnalyzer) arg1;
                xy4 imageProxy = (xy4) arg2;
                Matrix matrix = (Matrix) arg3;
                xy4 imageProxy2 = (xy4) arg4;
                Rect calculateCropRect = (Rect) this.arg5;
                FrameListener frameListener = (FrameListener) arg6;
                CameraCallback cameraCallback = (CameraCallback) this.arg7;
                if (analyzer.attached) {
                    Codec codec = imageProxy.H().getCodec();
                    long timestamp = imageProxy.H().getTimestamp();
                    int exifOrientationInt = analyzer.rotationApplied ? 0 : analyzer.relativeRotation;
                    int rotationDegrees = imageProxy.H().getRotationDegrees();
                    FrameInfo frameInfo = new FrameInfo(codec, timestamp, exifOrientationInt, matrix, rotationDegrees);
                    CropSurface cropSurface = new CropSurface(imageProxy2, null, frameInfo);
                    if (!calculateCropRect.isEmpty()) {
                        cropSurface.applyCrop(calculateCropRect);
                    }
                    frameListener.onFrame(cropSurface);
                    cameraCallback.complete(null);
                    return;
                }
                cameraCallback.fail(new AnalysisStoppedException("ImageAnalysis is detached", (byte) 1));
                return;
        }
    }

}
