package unnamed;

/**
 * Restart of ChatComposablesKt.ChatMeshConsent (kind 0): runs it again with the captured actions, forcing the
 * changed bit.
 */
public final class ChatMessageUpdate implements BinaryFunction {
    public final Clock onAccept;
    public final Clock onDecline;
    public final int changed;
    public final byte kind;

    public ChatMessageUpdate(Clock onAccept, Clock onDecline, int changed, byte kind) {
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.ChatMeshConsent(this.onAccept, this.onDecline, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
