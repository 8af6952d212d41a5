package unnamed;

/**
 * The restart of a message's action menu in the chat's card host (MessageActionsSheet; declared nowhere, written
 * from its call): reruns it with the same arguments and the caller's flags.
 */
public final class ActionsSheetRestart implements BinaryFunction {
    public final MessageItem entry;
    public final ActionSheetState sheet;
    public final long packetId;
    public final int changed;

    public ActionsSheetRestart(MessageItem entry, ActionSheetState sheet, long packetId, int changed) {
        this.entry = entry;
        this.sheet = sheet;
        this.packetId = packetId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ChatMessageComposablesKt.MessageActionsSheet(this.entry, this.sheet, this.packetId, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
