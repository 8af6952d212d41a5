package unnamed;

/**
 * One-argument callbacks; kind picks which. Kinds 17 to 21: the chat settings' default callbacks
 * (ChatSettingsUi.chatSettingsContent's typing indicators, link previews, content filtering, download limit and
 * translation changes when the caller passes none), which take the new value and do nothing.
 */
public final class ChatListTracker implements Logger2 {
    public final byte kind;

    public ChatListTracker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return UnitMarker.INSTANCE;
            default:
                throw new IllegalStateException("ChatListTracker kind " + this.kind + " is not in this version");
        }
    }
}
