/*
 * Shared layout modifier whose applyTo only clears the given Constraints2 object; the frame,
 * layer, modifier and callback are ignored.
 */
package unnamed;

public final class FlushAction extends AbstractLayoutModifier {
    public static final FlushAction INSTANCE = new FlushAction(0, 0, 3);

    @Override
    public final void applyTo(Frame2 _this, Constraints2 opaque, Placeable innerLayer, Context2 innerModifier, Callback innerComposite) {
        opaque.clear();
    }

    public FlushAction(int first, int second, int third) {
        super(first, second, third);
    }
}
