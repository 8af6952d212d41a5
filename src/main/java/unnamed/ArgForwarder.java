/*
 * Layout modifier whose applyTo places the placeable at element 0 of the frame and ignores the
 * constraints, context and callback; INSTANCE is a ready-made value built with 0, 1, 1.
 */
package unnamed;

public final class ArgForwarder extends AbstractLayoutModifier {
    public static final ArgForwarder INSTANCE = new ArgForwarder(0, 1, 1);

    @Override // unnamed.AbstractLayoutModifier
    public final void applyTo(Frame2 frame2, Constraints2 constraints2, Placeable placeable, Context2 context2, Callback callback) {
        placeable.place(frame2.get(0));
    }

    public ArgForwarder(int firstArg, int secondArg, int thirdArg) {
        super(firstArg, secondArg, thirdArg);
    }
}
