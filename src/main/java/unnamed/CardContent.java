package unnamed;

/**
 * The cards of the chat's card host (ChatMessageComposablesKt; declared nowhere, written from its calls): kinds 0
 * and 2 are the content of the bottom card (AvatarCard) and of the centred card (ChatMessageCard), the registered
 * sheet's own content; kinds 1 and 3 rerun AvatarCard and ChatMessageCard with the caller's flags (their restarts).
 */
public final class CardContent implements BinaryFunction {
    public final MessageItem entry;
    public final int changed;
    public final byte kind;

    public CardContent(MessageItem entry, byte kind) {
        this(entry, 0, kind);
    }

    public CardContent(MessageItem entry, int changed, byte kind) {
        this.entry = entry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        cg4 composer = (cg4) composerValue;
        switch (this.kind) {
            case 1:
                ChatMessageComposablesKt.AvatarCard(this.entry, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                ChatMessageComposablesKt.ChatMessageCard(this.entry, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                break;
            default: {
                // The card's content is skipped when the caller reports it unchanged.
                int flags = ((Integer) changedValue).intValue();
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    this.entry.content.m(composer, 0);
                } else {
                    composer.U();
                }
            }
        }
        return UnitMarker.INSTANCE;
    }
}
