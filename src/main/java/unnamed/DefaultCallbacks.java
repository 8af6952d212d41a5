package unnamed;

/**
 * The defaults of ChatMessageRow's optional one-argument callbacks (one kind each): each does nothing.
 */
public final class DefaultCallbacks implements Logger2 {
    public final byte kind;

    public DefaultCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        return UnitMarker.INSTANCE;
    }
}
