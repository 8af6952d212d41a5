package unnamed;

/**
 * Layout node that enforces minimum sizes. minWidth sets a minimum width and the maxWidth field
 * sets a minimum height; either is ignored when NaN. Intrinsic queries raise the child's value to
 * the rounded minimum. measure replaces only incoming minimums of zero, clamping them to the
 * incoming maximums, then measures the child and takes its size.
 */
public final class SizeConstraintsModifier extends LayoutNode2 implements ModifierNode {
    public float minWidth;
    public float maxWidth;

    @Override
    public final int minIntrinsicWidth(MeasurePass minIntrinsicWidth, MeasurableNode measurable, int height) {
        int intrinsic = measurable.minIntrinsicWidth(height);
        // NaN means no minimum, so the child's intrinsic value passes through. Otherwise, for
        // example, an intrinsic of 40 against a minimum that rounds to 48 gives 48.
        int minSize = Float.isNaN(this.minWidth) ? 0 : minIntrinsicWidth.roundToPx(this.minWidth);
        return intrinsic < minSize ? minSize : intrinsic;
    }

    @Override
    public final int maxIntrinsicWidth(MeasurePass maxIntrinsicWidth, MeasurableNode measurable, int height) {
        int intrinsic = measurable.maxIntrinsicWidth(height);
        int minSize = Float.isNaN(this.minWidth) ? 0 : maxIntrinsicWidth.roundToPx(this.minWidth);
        return intrinsic < minSize ? minSize : intrinsic;
    }

    @Override
    public final MeasureOutcome measure(LayoutFactory receiver, MeasurableNode measurable, long constraints) {
        int minWidthPx;
        int minHeightPx;
        // A nonzero incoming minimum width is kept as is. The requested width applies only when
        // the incoming minimum is 0.
        if (Float.isNaN(this.minWidth) || ConstraintBits.minWidth(constraints) != 0) {
            minWidthPx = ConstraintBits.minWidth(constraints);
        } else {
            int requested = receiver.roundToPx(this.minWidth);
            int maxWidthPx = ConstraintBits.maxWidth(constraints);
            if (requested < 0) {
                requested = 0;
            }
            // Clamped into [0, max]: a request of 120 px under a maximum of 100 becomes 100, and a
            // negative request becomes 0.
            minWidthPx = requested > maxWidthPx ? maxWidthPx : requested;
        }
        // The maximum width passes through unchanged.
        int maxWidthPx = ConstraintBits.maxWidth(constraints);
        // Same rule for height, driven by the maxWidth field.
        if (Float.isNaN(this.maxWidth) || ConstraintBits.minHeight(constraints) != 0) {
            minHeightPx = ConstraintBits.minHeight(constraints);
        } else {
            minHeightPx = receiver.roundToPx(this.maxWidth);
            int maxHeightPx = ConstraintBits.maxHeight(constraints);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            if (minHeightPx > maxHeightPx) {
                minHeightPx = maxHeightPx;
            }
        }
        // The child is measured with the adjusted minimums and the original maximums.
        BoundsBox placeable = measurable.measure(ConstraintsFactory.create(minWidthPx, maxWidthPx, minHeightPx, ConstraintBits.maxHeight(constraints)));
        // This node's size is exactly the child's measured size.
        return receiver.createLayoutSimple(placeable.width, placeable.height, EmptyMapHolder.INSTANCE, new PlacementAction(placeable, (byte) 12));
    }

    @Override
    public final int minIntrinsicHeight(MeasurePass minIntrinsicHeight, MeasurableNode measurable, int width) {
        int intrinsic = measurable.minIntrinsicHeight(width);
        // Height intrinsics use the maxWidth field as the minimum, mirroring measure.
        int minSize = Float.isNaN(this.maxWidth) ? 0 : minIntrinsicHeight.roundToPx(this.maxWidth);
        return intrinsic < minSize ? minSize : intrinsic;
    }

    @Override
    public final int maxIntrinsicHeight(MeasurePass maxIntrinsicHeight, MeasurableNode measurable, int width) {
        int intrinsic = measurable.maxIntrinsicHeight(width);
        int minSize = Float.isNaN(this.maxWidth) ? 0 : maxIntrinsicHeight.roundToPx(this.maxWidth);
        return intrinsic < minSize ? minSize : intrinsic;
    }
}
