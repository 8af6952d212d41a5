/*
 * Layout, draw and semantics node that sizes and paints an AsyncImagePainter. Measuring and the
 * four intrinsic queries first report their constraints to the optional listener. They then pass
 * the constraints through computeConstraints, which fits the painter's intrinsic size to them via
 * scaleSize and the content scale. draw scales the canvas size the same way, aligns the result and
 * paints it before the child content. Attaching hands the node's coroutine scope to the painter
 * before onRemembered, detaching calls onForgotten, and reset clears the painter's model.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScalingPainterNode extends ComposeBase implements RenderHost, LayoutModifier, MessageListener {
    public final AsyncImagePainter painter;

    /**
     * Starts centered; draw uses it to position the scaled image inside the canvas.
     */
    public Aligner alignment;

    public Sized scaler;

    /**
     * Defaults to true; when set, draw clips before translating.
     */
    public boolean clip;

    public String contentDescription;

    /**
     * Nullable; when present it receives every constraints value before that value is used.
     */
    public MeasureListener listener;

    /**
     * Alpha handed to the painter in draw; starts at 1.
     */
    public float alpha;

    public ScalingPainterNode(AsyncImagePainter painter, Sized contentScale, String contentDescription, MeasureListener onMeasured) {
        this.painter = painter;
        this.alignment = ErrorHandlerKey.center;
        this.scaler = contentScale;
        this.alpha = 1.0f;
        this.clip = true;
        this.contentDescription = contentDescription;
        this.listener = onMeasured;
    }

    /**
     * Builds constraints from availableHeight only. If getIntrinsicSize returns the constant this
     * class tests for, the child's answer is used unchanged. Otherwise the result is the larger of
     * the adjusted constraints' min width and the child's value.
     */
    @Override
    public final int minIntrinsicWidth(LayoutNode layoutNode, Disposable3 intrinsicMeasurable, int availableHeight) {
        long constraints = Companion.create(0, 0, 0, availableHeight, 7);
        MeasureListener changeHandler = this.listener;
        if (changeHandler != null) {
            changeHandler.onConstraints(constraints);
        }
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            int width = ConstraintsOps.minWidth(computeConstraints(constraints));
            int height = intrinsicMeasurable.minIntrinsicWidth(availableHeight);
            return Math.max(width, height);
        }
        return intrinsicMeasurable.minIntrinsicWidth(availableHeight);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        CoroutineScope scope = this.getCoroutineScope();
        AsyncImagePainter painter = this.painter;
        painter.scope = scope;
        painter.onRemembered();
    }

    @Override
    public final void onDetach() {
        this.painter.onForgotten();
    }

    @Override
    public final void onReset() {
        this.painter.setModel(null);
    }

    // Applies the content scale to the painter's intrinsic size; unknown dimensions fall back to the destination size.
    public final long scaleSize(long dstSize) {
        // An unspecified destination gives 0. Sizes are packed longs, with the width's float bits
        // in the high 32 bits and the height's in the low 32.
        if (PackedSize.isUnspecified(dstSize)) {
            return 0L;
        }
        long srcSize = this.painter.getIntrinsicSize();
        // When the painter reports that constant, the destination passes through unchanged.
        if (srcSize == 9205357640488583168L) {
            return dstSize;
        }
        // A NaN or infinite source component fails the abs check and is replaced by the
        // destination's. For example, source (Inf, 50) with destination (200, 200) becomes (200,
        // 50).
        float width = Float.intBitsToFloat((int) (srcSize >> 32));
        float f2 = Math.abs(width) <= Float.MAX_VALUE
                ? width
                : Float.intBitsToFloat((int) (dstSize >> 32));
        float height = Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL));
        float f3 = Math.abs(height) <= Float.MAX_VALUE
                ? height
                : Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL));
        long packedValue = ((long) Float.floatToRawIntBits(f2) << 32) | 0xFFFFFFFFL & Float.floatToRawIntBits(f3);
        // Scaling is applied only when both factors are finite; otherwise the destination is
        // returned. For example, source 100x50 with factors 2 and 2 gives 200x100.
        long scaleFactor = this.scaler.computeScaleFactor(packedValue, dstSize);
        float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
        if (Math.abs(scaleX) <= Float.MAX_VALUE) {
            float scaleY = Float.intBitsToFloat((int) (scaleFactor & 0xFFFFFFFFL));
            if (Math.abs(scaleY) <= Float.MAX_VALUE) {
                return ScaleMath.times(packedValue, scaleFactor);
            }
        }
        return dstSize;
    }

    /**
     * Measures the child under the adjusted constraints and lays out at exactly the child's
     * measured size with an empty alignment map.
     */
    @Override
    public final MeasureOutcome measure(MeasureScope measureScope, Disposable3 measurable, long constraints) {
        MeasureListener changeHandler = this.listener;
        if (changeHandler != null) {
            changeHandler.onConstraints(constraints);
        }
        Measurable placeable = measurable.measure(computeConstraints(constraints));
        int widthInt = placeable.width;
        int heightInt = placeable.height;
        PlacementBlock injectedContent =
                new PlacementBlock(placeable, (byte) 0);
        return measureScope.layout(widthInt, heightInt, EmptyMap.INSTANCE, injectedContent);
    }

    /**
     * Leaves constraints that are fixed in both axes alone. Otherwise it derives a target size and
     * returns constraints rebuilt from it with ConstraintsOps.copy.
     */
    public final long computeConstraints(long constraints) {
        boolean hasFixedWidth = ConstraintsOps.hasFixedWidth(constraints);
        boolean hasFixedHeight = ConstraintsOps.hasFixedHeight(constraints);
        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        }
        boolean bounded = ConstraintsOps.hasBoundedWidth(constraints);
        boolean constrained = ConstraintsOps.hasBoundedHeight(constraints);
        boolean adaptive = bounded && constrained;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Without an intrinsic size, constraints bounded in both axes are rebuilt from their
        // maximums when the painter's state holds a non-null payload. In every other case they
        // pass through unchanged.
        if (intrinsicSize == 9205357640488583168L) {
            if (adaptive && ((ResultProvider) this.painter.stateFlow.state.getValue()).getPayload() != null) {
                int width = ConstraintsOps.maxWidth(constraints);
                int height = ConstraintsOps.maxHeight(constraints);
                return ConstraintsOps.copy(constraints, width, 0, height, 0, 10);
            }
            return constraints;
        }
        float srcWidth;
        float srcHeight;
        // When constraints are bounded in both axes and fixed in one, the maximums are used
        // instead of the intrinsic size.
        if (adaptive && (hasFixedWidth || hasFixedHeight)) {
            srcWidth = ConstraintsOps.maxWidth(constraints);
            srcHeight = ConstraintsOps.maxHeight(constraints);
        } else {
            float width = Float.intBitsToFloat((int) (intrinsicSize >> 32));
            float height = Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL));
            // A finite intrinsic side is clamped into [min, max], so width 400 with bounds 0..300
            // becomes 300. A non-finite side falls back to the minimum.
            if (Math.abs(width) <= Float.MAX_VALUE) {
                int i = SizeConversions.STABILITY;
                float min = ConstraintsOps.minWidth(constraints);
                float max = ConstraintsOps.maxWidth(constraints);
                float f4 = width < min ? min : width;
                if (f4 > max) {
                    f4 = max;
                }
                srcWidth = f4;
            } else {
                srcWidth = ConstraintsOps.minWidth(constraints);
            }
            if (Math.abs(height) <= Float.MAX_VALUE) {
                int i2 = SizeConversions.STABILITY;
                float min2 = ConstraintsOps.minHeight(constraints);
                float max2 = ConstraintsOps.maxHeight(constraints);
                float f10 = height < min2 ? min2 : height;
                if (f10 > max2) {
                    f10 = max2;
                }
                srcHeight = f10;
            } else {
                srcHeight = ConstraintsOps.minHeight(constraints);
            }
        }
        // For example, intrinsic 400x200 in 0..300 on both axes clamps to 300x200. If the scaler
        // then returns 0.75 on both axes, scaleSize gives 300x150, which is rounded and
        // constrained before the rebuild.
        long scaled = scaleSize(((long) Float.floatToRawIntBits(srcWidth) << 32)
                | (0xFFFFFFFFL & Float.floatToRawIntBits(srcHeight)));
        float scaledWidth = Float.intBitsToFloat((int) (scaled >> 32));
        float scaledHeight = Float.intBitsToFloat((int) (scaled & 0xFFFFFFFFL));
        return ConstraintsOps.copy(constraints,
                Companion.constrainWidth(MathUtils.roundToInt(scaledWidth), constraints), 0,
                Companion.constrainHeight(MathUtils.roundToInt(scaledHeight), constraints), 0, 10);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNode layoutNode, Disposable3 intrinsicMeasurable, int availableWidth) {
        // Mirrors minIntrinsicWidth using availableWidth, comparing the adjusted min height with
        // the child's value.
        long constraints = Companion.create(0, availableWidth, 0, 0, 13);
        MeasureListener changeHandler = this.listener;
        if (changeHandler != null) {
            changeHandler.onConstraints(constraints);
        }
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            int height = ConstraintsOps.minHeight(computeConstraints(constraints));
            int width = intrinsicMeasurable.minIntrinsicHeight(availableWidth);
            return Math.max(height, width);
        }
        return intrinsicMeasurable.minIntrinsicHeight(availableWidth);
    }

    /**
     * Semantics are written only for a non-null description, which also sets role 5.
     */
    @Override
    public final void onMessage(Node node) {
        String description = this.contentDescription;
        if (description != null) {
            NodeOps.setContentDescription(node, description);
            NodeOps.setRole(node, 5);
        }
    }

    /**
     * Same shape as minIntrinsicWidth but asks the child for its max intrinsic width; the adjusted
     * side is still the constraints' min width.
     */
    @Override
    public final int maxIntrinsicWidth(LayoutNode layoutNode, Disposable3 intrinsicMeasurable, int availableHeight) {
        long constraints = Companion.create(0, 0, 0, availableHeight, 7);
        MeasureListener changeHandler = this.listener;
        if (changeHandler != null) {
            changeHandler.onConstraints(constraints);
        }
        if (this.painter.getIntrinsicSize() == 9205357640488583168L) {
            return intrinsicMeasurable.maxIntrinsicWidth(availableHeight);
        }
        int width = ConstraintsOps.minWidth(this.computeConstraints(constraints));
        int height = intrinsicMeasurable.maxIntrinsicWidth(availableHeight);
        return Math.max(width, height);
    }

    /**
     * Same shape as minIntrinsicHeight but asks the child for its max intrinsic height; the
     * adjusted side is still the constraints' min height.
     */
    @Override
    public final int maxIntrinsicHeight(LayoutNode layoutNode, Disposable3 intrinsicMeasurable, int availableWidth) {
        long constraints = Companion.create(0, availableWidth, 0, 0, 13);
        MeasureListener changeHandler = this.listener;
        if (changeHandler != null) {
            changeHandler.onConstraints(constraints);
        }
        if (this.painter.getIntrinsicSize() == 9205357640488583168L) {
            return intrinsicMeasurable.maxIntrinsicHeight(availableWidth);
        }
        int height = ConstraintsOps.minHeight(computeConstraints(constraints));
        int width = intrinsicMeasurable.maxIntrinsicHeight(availableWidth);
        return Math.max(height, width);
    }

    /**
     * Both sizes are converted to integer sizes, so alignment yields a pixel offset, with x in the
     * high 32 bits and y in the low 32.
     */
    @Override
    public final void draw(LayerDrawScope drawScope) {
        CanvasScope canvas = drawScope.drawScope;
        long size = scaleSize(canvas.getSize());
        long position = SizeConversions.toIntSize(size);
        long containerSize = SizeConversions.toIntSize(canvas.getSize());
        long alignedPosition = this.alignment.align(position, containerSize, drawScope.getLayoutDirection());
        int x = (int) (alignedPosition >> 32);
        int y = (int) (alignedPosition & 0xFFFFFFFFL);
        KeysetPrimitive graphicsLayer = canvas.drawContext;
        long savedState = graphicsLayer.getSize();
        // On the normal path, the canvas save is paired with restore and setSize. If drawing
        // throws, restoreDrawState resets the saved state before the exception is rethrown.
        graphicsLayer.getCanvas().save();
        try {
            XorStream scope = (XorStream) graphicsLayer.transform;
            if (this.clip) {
                XorStream.clipRect(scope, 0.0f, 0.0f, 31);
            }
            scope.translate(x, y);
            this.painter.drawInto(drawScope, size, this.alpha, null);
        } catch (Throwable e) {
            Strings.restoreDrawState(graphicsLayer, savedState);
            throw e;
        }
        graphicsLayer.getCanvas().restore();
        graphicsLayer.setSize(savedState);
        // Child content draws after the painter, so it appears on top.
        drawScope.drawContent();
    }
}
