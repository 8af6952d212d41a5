/*
 * Shared operation whose applyTo calls applier.remove with the frame's integer slots 0 and 1 as
 * its two arguments and ignores its other inputs. DEFAULT is built with the constructor values 2,
 * 0 and 2.
 */
package unnamed;

public final class ArgsCallOpcode extends AbstractLayoutModifier {
    public static final ArgsCallOpcode DEFAULT = new ArgsCallOpcode(2, 0, 2);

    @Override // unnamed.AbstractLayoutModifier
    public final void applyTo(Frame2 frame2, Applier applier, Placeable placeable, Context2 context2, Callback callback) {
        applier.remove(frame2.readInt(0), frame2.readInt(1));
    }

    public ArgsCallOpcode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
