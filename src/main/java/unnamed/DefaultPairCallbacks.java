package unnamed;

/**
 * The defaults of ChatMessageRow's optional two-argument callbacks (one kind each): each does nothing.
 */
public final class DefaultPairCallbacks implements BinaryFunction {
    public final byte kind;

    public DefaultPairCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return UnitMarker.INSTANCE;
    }
}
