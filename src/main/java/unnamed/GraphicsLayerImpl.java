/*
 * Keeps a layer's transform and pending property updates in step with a LayerState and an owning
 * view. Setters such as setCachedSize and setPosition record changes, and invalidate flags the
 * layer through setAttached. setAttached adds the layer to the owner's pending queue, or to an
 * overflow queue during a layout pass. updateLayerProperties later pushes size, pivot, density,
 * layout direction and the listener into the LayerState and clears the flag. getMatrix rebuilds
 * the forward transform lazily from the layer parameters, and getInverseMatrix caches its inverse,
 * reusing the forward array when it is the identity.
 */
package unnamed;

import android.view.ViewParent;

public final class GraphicsLayerImpl implements LayerHost {
    public final AndroidGraphicsLayer container;

    public final PaintRefStrategy ownerView;

    public DrawBlock parentDensity;

    public Clock2 drawScope;

    /**
     * True while the layer is flagged for updateLayerProperties; it changes only through
     * setAttached, which also updates queue membership.
     */
    public boolean isAttached;

    public boolean isClipped;

    public long size;

    /**
     * Forward transform, overwritten in place by getMatrix; callers get this same array, so they
     * see later rebuilds.
     */
    public final float[] matrix;

    /**
     * Allocated lazily by getInverseMatrix and refilled in place.
     */
    public float[] inverseMatrix;

    public boolean isMatrixStale;

    public boolean isInverseStale;

    public int mutationCount;

    public boolean isUpdating;

    public DisplayDensity graphicsDensity;

    public CacheKey layoutDirection;
    public final LayerOutline outline;
    public NodeUtils2 paint;
    /**
     * Packed pair of floats read as fractions of size in updateLayerProperties; Unspecified skips
     * the pivot step.
     */
    public long pivot;
    public LayerState layerState;
    /**
     * Starts true to match the identity matrix allocated in the constructor; getMatrix refreshes
     * it after each rebuild.
     */
    public boolean isMatrixIdentity;
    public final InvalidateListener invalidateListener;

    public GraphicsLayerImpl(final LayerState layerState, final AndroidGraphicsLayer container, final PaintRefStrategy ownerView, final DrawBlock drawBlock, final Clock2 invalidateParentLayer) {
        this.layerState = layerState;
        this.container = container;
        this.ownerView = ownerView;
        this.parentDensity = drawBlock;
        this.drawScope = invalidateParentLayer;
        this.size = 9223372034707292159L;
        this.matrix = MatrixUtils.identity();
        this.graphicsDensity = DensityFactory.createDensity();
        this.layoutDirection = CacheKey.Ltr;
        this.outline = new LayerOutline();
        this.pivot = SizeValue.Unspecified;
        this.isMatrixIdentity = true;
        this.invalidateListener = new InvalidateListener(this, (byte)14);
    }

    public final float[] getInverseMatrix() {
        float[] matrix = this.inverseMatrix;
        if (matrix == null) {
            matrix = MatrixUtils.identity();
            this.inverseMatrix = matrix;
        }
        // NaN in the first cell marks a matrix that could not be inverted.
        if (!this.isInverseStale) {
            if (Float.isNaN(matrix[0])) {
                return null;
            }
            return matrix;
        } else {
            this.isInverseStale = false;
            final float[] fullMatrix = this.getMatrix();
            // For an identity transform the forward array itself is returned, not a copy, and the
            // inverse array is left untouched.
            if (this.isMatrixIdentity) {
                return fullMatrix;
            } else {
                // invertTo writes into the cached array only when the determinant is nonzero.
                if (!invertTo(fullMatrix, matrix)) {
                    // Stores the NaN mark so later calls return null without inverting again.
                    matrix[0] = Float.NaN;
                    return null;
                } else {
                    return matrix;
                }
            }
        }
    }

    /**
     * Inverts a 4x4 matrix from twelve 2x2 minors, six from entries 0 to 7 and six from entries 8
     * to 15, then scales each cofactor by 1/det. Every input is read into a local before any
     * write, so m and out may be the same array. For the identity, b00 and b11 are 1 and the rest
     * 0, so det is 1 and out becomes the identity.
     */
    private static boolean invertTo(final float[] m, final float[] out) {
        float a00 = m[0], a01 = m[1], a02 = m[2], a03 = m[3];
        float a10 = m[4], a11 = m[5], a12 = m[6], a13 = m[7];
        float a20 = m[8], a21 = m[9], a22 = m[10], a23 = m[11];
        float a30 = m[12], a31 = m[13], a32 = m[14], a33 = m[15];
        float b00 = a00 * a11 - a01 * a10;
        float b01 = a00 * a12 - a02 * a10;
        float b02 = a00 * a13 - a03 * a10;
        float b03 = a01 * a12 - a02 * a11;
        float b04 = a01 * a13 - a03 * a11;
        float b05 = a02 * a13 - a03 * a12;
        float b06 = a20 * a31 - a21 * a30;
        float b07 = a20 * a32 - a22 * a30;
        float b08 = a20 * a33 - a23 * a30;
        float b09 = a21 * a32 - a22 * a31;
        float b10 = a21 * a33 - a23 * a31;
        float b11 = a22 * a33 - a23 * a32;
        float det = b00 * b11 - b01 * b10 + b02 * b09 + b03 * b08 - b04 * b07 + b05 * b06;
        // Only an exact zero is rejected; a tiny nonzero determinant still yields a result with
        // very large entries.
        if (det == 0.0f) {
            return false;
        }
        float invDet = 1.0f / det;
        out[0] = (a11 * b11 - a12 * b10 + a13 * b09) * invDet;
        out[1] = (-a01 * b11 + a02 * b10 - a03 * b09) * invDet;
        out[2] = (a31 * b05 - a32 * b04 + a33 * b03) * invDet;
        out[3] = (-a21 * b05 + a22 * b04 - a23 * b03) * invDet;
        out[4] = (-a10 * b11 + a12 * b08 - a13 * b07) * invDet;
        out[5] = (a00 * b11 - a02 * b08 + a03 * b07) * invDet;
        out[6] = (-a30 * b05 + a32 * b02 - a33 * b01) * invDet;
        out[7] = (a20 * b05 - a22 * b02 + a23 * b01) * invDet;
        out[8] = (a10 * b10 - a11 * b08 + a13 * b06) * invDet;
        out[9] = (-a00 * b10 + a01 * b08 - a03 * b06) * invDet;
        out[10] = (a30 * b04 - a31 * b02 + a33 * b00) * invDet;
        out[11] = (-a20 * b04 + a21 * b02 - a23 * b00) * invDet;
        out[12] = (-a10 * b09 + a11 * b07 - a12 * b06) * invDet;
        out[13] = (a00 * b09 - a01 * b07 + a02 * b06) * invDet;
        out[14] = (-a30 * b03 + a31 * b01 - a32 * b00) * invDet;
        out[15] = (a20 * b03 - a21 * b01 + a22 * b00) * invDet;
        return true;
    }

    public final float[] getMatrix() {
        float[] matrix = this.matrix;
        // Rebuilds only while isMatrixStale is set; otherwise the cached array is returned as is.
        if (isMatrixStale) {
            long translation = layerState.translation;
            // When the masked translation matches the marker value, the point is derived from the
            // current size through BlockingRunner.sizeToOffset and FlowBuilder.packSize instead.
            if ((0x7FFFFFFF7FFFFFFFL & translation) == 9205357640488583168L) {
                translation = FlowBuilder.packSize(BlockingRunner.sizeToOffset(size));
            }
            // The high 32 bits hold the x float and the low 32 bits the y float.
            float translateX = Float.intBitsToFloat((int) (translation >> 32));
            float translateY = Float.intBitsToFloat((int) (translation & 0xFFFFFFFFL));
            LayerParams layerParams = layerState.params;
            float rotationXDegrees = layerParams.translationX;
            float rotationYDegrees = layerParams.translationY;
            float rotationZDegrees = layerParams.rotationX;
            float rotationXRad = layerParams.rotationY;
            float rotationYRad = layerParams.rotationZ;
            float scaleX = layerParams.scaleX;
            float scaleY = layerParams.scaleY;
            // The three angles come from layerParams.rotationX, rotationY and rotationZ in that
            // order, each multiplied by pi/180 to turn degrees into radians before its sine and
            // cosine are combined.
            double zRad = rotationZDegrees * 0.017453292519943295;
            float sinZ = (float) Math.sin(zRad);
            float cosZ = (float) Math.cos(zRad);
            float negSinZ = -sinZ;
            float f5 = rotationYDegrees * cosZ - 0.0f * sinZ;
            float f6 = 0.0f * cosZ + rotationYDegrees * sinZ;
            zRad = rotationXRad * 0.017453292519943295;
            float sinX = (float) Math.sin(zRad);
            float cosX = (float) Math.cos(zRad);
            float negSinX = -sinX;
            float f9 = cosX * sinZ;
            float f10 = cosZ * sinX;
            float f11 = sinZ * sinX;
            float f12 = cosZ * cosX;
            float f13 = f6 * sinX + rotationXDegrees * cosX;
            float f20 = f6 * cosX + (-rotationXDegrees) * sinX;
            zRad = rotationYRad * 0.017453292519943295;
            float sinY = (float) Math.sin(zRad);
            float cosY = (float) Math.cos(zRad);
            float negSinY = -sinY;
            // Only entries 0 to 2 and 4 to 6 are multiplied by scaleX and scaleY; entries 8 to 10
            // keep unit scale.
            float f16 = (f11 * sinY + cosY * cosX) * scaleX;
            float f17 = sinY * cosZ * scaleX;
            float f18 = (sinY * f9 + cosY * negSinX) * scaleX;
            float f19 = (cosY * f11 + negSinY * cosX) * scaleY;
            float f40 = cosY * cosZ * scaleY;
            float f21 = (f9 * cosY + negSinY * negSinX) * scaleY;
            float f28 = f10 * 1.0f;
            float f34 = negSinZ * 1.0f;
            float f41 = f12 * 1.0f;
            // An array holding fewer than 16 floats is left unchanged.
            if (matrix.length >= 16) {
                matrix[0] = f16;
                matrix[1] = f17;
                matrix[2] = f18;
                matrix[3] = 0.0f;
                matrix[4] = f19;
                matrix[5] = f40;
                matrix[6] = f21;
                matrix[7] = 0.0f;
                matrix[8] = f28;
                matrix[9] = f34;
                matrix[10] = f41;
                matrix[11] = 0.0f;
                // Entries 12 to 14 move the point (translateX, translateY) to the origin, apply
                // rotation and scale, then move it back, so that point maps to itself plus f13 in
                // x and f5 in y. With no rotation, scaleX 2 and the point (10, 20), entry 12 is 10
                // - 20 + f13.
                float f45 = -translateX;
                float f46 = -translateY;
                float f47 = f16 * f45 + f46 * f19 + f13;
                matrix[12] = (translateX + f47);
                f47 = f17 * f45 + f46 * f40 + f5;
                matrix[13] = (translateY + f47);
                matrix[14] = f18 * f45 + f46 * f21 + f20;
                matrix[15] = 1.0f;
            }
            isMatrixStale = false;
            // Recomputed after every rebuild so getInverseMatrix can skip inversion for the
            // identity.
            isMatrixIdentity = KeyEventUtil.isIdentity(matrix);
        }
        return matrix;
    }

    public final void invalidate() {
        // The owner view is invalidated once per flagged period: later calls do nothing until
        // updateLayerProperties clears the flag, and nothing happens while isUpdating is set.
        if (!this.isAttached && !this.isUpdating) {
            this.ownerView.invalidate();
            this.setAttached(true);
        }
    }

    public final void setPosition(final long position) {
        if (PaintRefStrategy.shouldCompensate()) {
            this.ownerView.offsetBy(-4.0f);
        }
        LayerState layerState = this.layerState;
        // Position and bounds are stored only when the position actually changes.
        if (!IntPairValue.areEqual(layerState.position, position)) {
            layerState.position = position;
            layerState.updateBounds(position, layerState.size);
        }
        // The parent is notified on every call, even for an unchanged position, with the owner
        // view as both child and target.
        ViewParent ownerView = this.ownerView.getParent();
        if (ownerView != null) {
            ownerView.onDescendantInvalidated(this.ownerView, this.ownerView);
        }
    }

    public final void setCachedSize(final long cachedSize) {
        // An equal size is ignored, so repeated calls with the same size neither compensate nor
        // invalidate.
        if (!LongValue.areEqual(cachedSize, this.size)) {
            if (PaintRefStrategy.shouldCompensate()) {
                this.ownerView.offsetBy(-4.0f);
            }
            this.size = cachedSize;
            // Queues the layer so updateLayerProperties later copies this size into layerState.
            this.invalidate();
        }
    }

    public final void setAttached(final boolean isAttached) {
        // Does nothing when the flag already has the requested value, so each change to true adds
        // at most one queue entry.
        if (isAttached != this.isAttached) {
            this.isAttached = isAttached;
            PendingQueue pending = this.ownerView.pendingLayers;
            boolean inLayoutPass = this.ownerView.isInLayoutPass;
            if (!isAttached) {
                // During a layout pass a cleared layer keeps its queue entries; outside one it is
                // removed from both queues.
                if (inLayoutPass) {
                    return;
                } else {
                    pending.remove(this);
                    pending = this.ownerView.pendingLayersOverflow;
                    if (pending != null) {
                        pending.remove(this);
                        return;
                    } else {
                        return;
                    }
                }
            } else {
                // Additions during a layout pass go to pendingLayersOverflow, created on first
                // use, instead of pendingLayers.
                if (inLayoutPass) {
                    PendingQueue overflow = this.ownerView.pendingLayersOverflow;
                    if (overflow == null) {
                        overflow = new PendingQueue();
                        this.ownerView.pendingLayersOverflow = overflow;
                    }

                    overflow.add(this);
                } else {
                    pending.add(this);
                }

            }

        }
    }

    public final void updateLayerProperties() {
        PaintRefStrategy.shouldCompensate();
        // Work happens only for a layer that invalidate has flagged.
        if (this.isAttached) {
            // The pivot is resolved before layerState.size is overwritten below, since afterwards
            // this size check would always find the two equal. Pivot halves are float bits and
            // size halves are ints: a pivot of (0.5, 0.5) with a size of 200 by 100 gives (100.0,
            // 50.0), x packed into the high 32 bits.
            if (!SizeValue.areEqual(this.pivot, SizeValue.Unspecified) && !LongValue.areEqual(this.layerState.size, this.size)){
                LayerState layerState = this.layerState;
                float f3 = Float.intBitsToFloat((int) (this.pivot >> 32)) * (int) (this.size >> 32);
                float f4 = Float.intBitsToFloat((int) (this.pivot & 0xFFFFFFFFL)) * (int) (this.size & 0xFFFFFFFFL);
                long packedX = Float.floatToRawIntBits(f3);
                layerState.setPivot(Float.floatToRawIntBits(f4) & 0xFFFFFFFFL | packedX << 32);
            }

            LayerState layerState = this.layerState;
            DisplayDensity density = this.graphicsDensity;
            CacheKey cacheKey = this.layoutDirection;
            long size = this.size;

            if(!LongValue.areEqual(layerState.size, size)){
                layerState.size = size;
                layerState.updateBounds(layerState.position, size);

                // A pivot equal to the marker value marks the pivot dirty and resets layerState
                // after the size change.
                if(layerState.pivotPacked == 9205357640488583168L){
                    layerState.pivotDirty = true;
                    layerState.reset();
                }
            }

            layerState.density = density;
            layerState.layoutDirection = cacheKey;
            layerState.invalidateListener = this.invalidateListener;
            // Density, direction and listener are assigned first, so update runs with the new
            // values.
            layerState.update();

            // Clearing the flag lets the next invalidate queue the layer again.
            this.setAttached(false);
        }
    }
}
