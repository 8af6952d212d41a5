/*
 * Layout modifier whose apply step only advances the placeable; INSTANCE is one shared object
 * built with the arguments 0, 0 and 3.
 */
package unnamed;

public final class NoOpMeasurer extends AbstractLayoutModifier {

    public static final NoOpMeasurer INSTANCE = new NoOpMeasurer(0, 0, 3);

    public NoOpMeasurer(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }

    @Override
    public final void applyTo(Frame2 frame2, Applier applier, Placeable placeable, Context2 context2, Callback callback) {
        placeable.advance();
    }
}
