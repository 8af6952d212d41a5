/*
 * Supplies a shared operator built with 0 ints, 2 objects and kind 1. applyTo reads both objects
 * from the frame and calls the first, a Logger2, with the second as a Dependency.
 */
package unnamed;

public final class DefaultOperator
        extends AbstractLayoutModifier {
    static public final DefaultOperator DEFAULT = new DefaultOperator(0, 2, 1);


    public DefaultOperator(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    /**
     * Only the frame is used; the applier, placeable, context and callback are ignored.
     */
    @Override
    public final void applyTo(Frame2 frame, Applier applier, Placeable placeable, Context2 context, Callback callback) {
        ((Logger2) frame.getObject(0)).invoke((Dependency) frame.getObject(1));
    }
}
