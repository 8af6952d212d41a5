package unnamed;

/** Restart of RelayComposeHelpers.relayRoomSection (kind 9): runs it again with the captured arguments. */
public final class RelayRoomSectionRestart implements BinaryFunction {
    public final RelayItem relay;
    public final Clock handler;
    public final ClickAction onUploadProfile;
    public final ClickAction onKick;
    public final ClickAction onCopyRoomId;
    public final int changed;
    public final byte kind;

    public RelayRoomSectionRestart(RelayItem relay, Clock handler, ClickAction onUploadProfile, ClickAction onKick, ClickAction onCopyRoomId,
            int changed, byte kind) {
        this.relay = relay;
        this.handler = handler;
        this.onUploadProfile = onUploadProfile;
        this.onKick = onKick;
        this.onCopyRoomId = onCopyRoomId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RelayComposeHelpers.relayRoomSection(this.relay, this.handler, this.onUploadProfile, this.onKick, this.onCopyRoomId,
                (UiComposer) first, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
