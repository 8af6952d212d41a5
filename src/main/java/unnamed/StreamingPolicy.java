package unnamed;

public final class StreamingPolicy extends AbstractLayoutModifier {
    public static final StreamingPolicy DEFAULT;

    static {
        DEFAULT = new StreamingPolicy(0, 0, 3);
    }

    @Override
    public final void apply(final Frame2 frame, final Applier applier, final Placeable placeable, final Context2 context, final Callback callback) {
        // Pushes a StreamingOffset built from the context at the placeable's current position,
        // then flushes; the frame, applier and callback are not used.
        placeable.push(placeable.position, new StreamingOffset(context, (byte)6));
        placeable.flush();
    }

    /**
     * DEFAULT passes 0, 0 and 3 through to the base class.
     */
    public StreamingPolicy(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
