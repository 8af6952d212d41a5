package unnamed;

/**
 * Restart of CrashReportUi.ActionButtons (kind 6, the one this version makes): runs it again with the captured four
 * actions, forcing the changed bit.
 */
public final class FourActionRestart implements BinaryFunction {
    public final Clock onShareInChat;
    public final Clock onReportCrash;
    public final Clock onShareFile;
    public final Clock onDelete;
    public final int changed;
    public final byte kind;

    public FourActionRestart(Clock onShareInChat, Clock onReportCrash, Clock onShareFile, Clock onDelete, int changed, byte kind) {
        this.onShareInChat = onShareInChat;
        this.onReportCrash = onReportCrash;
        this.onShareFile = onShareFile;
        this.onDelete = onDelete;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CrashReportUi.ActionButtons(this.onShareInChat, this.onReportCrash, this.onShareFile, this.onDelete, (UiComposer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
