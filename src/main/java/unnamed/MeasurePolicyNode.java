/*
 * Layout node that measures its one child with the incoming constraints, reports the child's maxY
 * and maxX as its size, and places it through a PlacementLambda built with this node.
 */
package unnamed;

public final class MeasurePolicyNode extends LayoutNode2 implements ModifierNode {
    public float scale;
    public Object tag;

    @Override
    public final MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        BoundsBox placeable = measurable.measure(constraints);
        int maxY = placeable.maxY;
        int maxX = placeable.maxX;
        PlacementLambda placement = new PlacementLambda(placeable, this, (byte)2);
        return scope.createLayoutSimple(maxY, maxX, EmptyMap.INSTANCE, placement);
    }
}
