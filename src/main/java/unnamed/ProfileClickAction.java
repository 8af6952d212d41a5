package unnamed;

/**
 * The author line's click on a message from someone who is neither a verified contact nor a mesh author
 * (ChatComposablesKt.ChatMessageRow, kind 5): opens the sender's profile by the sender's node id.
 */
public final class ProfileClickAction implements SimpleAction {
    public final Logger2 onOpenProfile;
    public final ChatRow row;
    public final byte kind;

    public ProfileClickAction(Logger2 onOpenProfile, ChatRow row, byte kind) {
        this.onOpenProfile = onOpenProfile;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onOpenProfile.invoke(this.row.senderNodeId);
        return UnitMarker.INSTANCE;
    }
}
