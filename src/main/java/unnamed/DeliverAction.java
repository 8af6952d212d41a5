/*
 * Shared layout modifier whose applyTo places innerLayer under its own layerOwner, with a
 * PlaceRunnable of kind 6 built from innerModifier and innerLayer.
 */
package unnamed;

public final class DeliverAction extends AbstractLayoutModifier {
    public static final DeliverAction INSTANCE = new DeliverAction(0, 0, 3);

    @Override
    public final void applyTo(Frame2 _this, Constraints2 opaque, Placeable innerLayer, Context2 innerModifier, Callback innerComposite) {
        innerLayer.placeWithLayer(innerLayer.layerOwner, new PlaceRunnable(innerModifier, innerLayer, (byte)6));
    }

    public DeliverAction(int first, int second, int third) {
        super(first, second, third);
    }
}
