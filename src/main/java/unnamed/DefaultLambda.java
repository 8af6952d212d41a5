package unnamed;

/**
 * The default of ChatRowContent's model prefetch handler: returns at once, doing nothing.
 */
public final class DefaultLambda implements SuspendFunction3 {
    public final byte kind;

    public DefaultLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return UnitMarker.INSTANCE;
    }
}
