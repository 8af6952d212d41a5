/*
 * A one-argument function object: given a PlaceScope, it places its stored node at offset (0, 0)
 * and returns UnitMarker.INSTANCE. The variant byte picks a switch branch, and both branches place
 * the node the same way.
 */
package unnamed;

public final class BlockStepLambda extends LambdaBase implements Logger2 {
    public final byte variant;
    public final PlacedNode node;

    public BlockStepLambda(PlacedNode placedNode, byte b) {
        super(1);
        variant = b;
        node = placedNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                PlaceScope.placeMeasurable((PlaceScope) obj, node, 0, 0);
                return UnitMarker.INSTANCE;
            default:
                PlaceScope.placeMeasurable((PlaceScope) obj, node, 0, 0);
                return UnitMarker.INSTANCE;
        }
    }
}
