/*
 * Layout modifier that measures its child with the incoming maximum bounds but keeps the incoming
 * minimum on one axis only. It then reports a size clamped back into the original constraints and
 * hands placement to an OrientedPlaceAction.
 */
package unnamed;

public final class OrientedMeasureNode extends ComposeBase implements LayoutModifier {
    public Orientation orientation;
    public BinaryFunction measurePolicy;

    public OrientedMeasureNode(Orientation orientation, BinaryFunction measurePolicy) {
        this.orientation = orientation;
        this.measurePolicy = measurePolicy;
    }

    public final void setMeasurePolicy(BinaryFunction measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public final void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Disposable3 measurable, long constraints) {
        // Vertical keeps the minimum width and drops the minimum height, Horizontal does the
        // opposite, and any other orientation drops both.
        int minWidth = this.orientation != Orientation.Vertical ? 0 : ConstraintUtils.minWidth(constraints);
        int minHeight = this.orientation == Orientation.Horizontal ? ConstraintUtils.minHeight(constraints) : 0;
        Measurable placeable = measurable.measure(ConstraintsFactory.create(minWidth, ConstraintUtils.maxWidth(constraints), minHeight, ConstraintUtils.maxHeight(constraints)));
        // Example: Vertical with minimums 100 by 100 and maximums 300 by 300; a child measuring
        // 150 by 40 yields a layout of 150 by 100.
        int width = Ranges.clamp(placeable.width, ConstraintUtils.minWidth(constraints), ConstraintUtils.maxWidth(constraints));
        int height = Ranges.clamp(placeable.height, ConstraintUtils.minHeight(constraints), ConstraintUtils.maxHeight(constraints));
        OrientedPlaceAction placeAction = new OrientedPlaceAction(this, width, placeable, height, measureScope);
        return measureScope.layout(width, height, EmptyMap.EMPTY, placeAction);
    }
}
