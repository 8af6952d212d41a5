/*
 * Measure policy chosen by kind: kind 0 sizes to the minimum width and height of the constraints,
 * kind 1 to the maximum, and any other kind to the maximum on bounded axes and 0 on unbounded
 * ones. Every case passes an empty map and a kind-specific placement action to layout.
 */
package unnamed;

import java.util.List;

public final class LayoutPolicy implements LayoutMeasurer {
    public static final LayoutPolicy HORIZONTAL_INTRINSIC = new LayoutPolicy((byte) 0);
    public static final LayoutPolicy VERTICAL_INTRINSIC = new LayoutPolicy((byte) 1);
    public static final PlacementAction OVERLAY = new PlacementAction((byte) 13);
    public static final LayoutPolicy FILL = new LayoutPolicy((byte) 2);
    public final byte kind;

    public LayoutPolicy(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.LayoutMeasurer
    public final MeasureOutcome measure(MeasureScope measureScope, List list, long constraints) {
        switch (this.kind) {
            case 0:
                return measureScope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), EmptyMap.INSTANCE, new TaskDispatcher((byte) 22));
            case 1:
                return measureScope.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), EmptyMap.INSTANCE, OVERLAY);
            default:
                // Each axis is checked separately; e.g. a bounded max width of 300 with an
                // unbounded height gives a 300 by 0 layout.
                return measureScope.layout(ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : 0, ConstraintsUtil.hasBoundedHeight(constraints) ? ConstraintsUtil.maxHeight(constraints) : 0, EmptyMap.INSTANCE, new ValueMapper2((byte) 6));
        }
    }
}
