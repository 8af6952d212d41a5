package unnamed;

/**
 * The defaults of ChatScreenContent's optional one-argument callbacks (one kind each): each does nothing.
 */
public final class DefaultChatCallback implements ClickAction {
    public final byte kind;

    public DefaultChatCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        return UnitMarker.INSTANCE;
    }
}
