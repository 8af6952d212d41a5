package unnamed;

/**
 * The defaults of ChatScreenContent's optional actions (one kind each): each does nothing.
 */
public final class DefaultChatAction implements fe4 {
    public final byte kind;

    public DefaultChatAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitMarker.INSTANCE;
    }
}
