package unnamed;

/**
 * Restart of CrashReportUi.ConfirmDialog (kind 0) and of ComposeUtils.LinkedActionRow, the restore confirmation
 * (kind 1): runs it again with the captured arguments, forcing the changed bit. Kind 0's constructor stands here, so
 * that CrashReportUi compiles with the start's cycle; its branch of invoke (CrashReportUi.ConfirmDialog) waits in the
 * piece ConfirmDialogRestart.2.java and joins invoke when CrashReportUi builds.
 */
public final class ConfirmDialogRestart implements BinaryFunction {
    public final int titleRes;
    public final int bodyRes;
    public final int confirmRes;
    public final Clock onConfirm;
    public final Clock onDismiss;
    public final int changed;
    public final String title;
    public final long size;
    public final String fileName;
    public final byte kind;

    public ConfirmDialogRestart(int titleRes, int bodyRes, int confirmRes, Clock onConfirm, Clock onDismiss, int changed) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.confirmRes = confirmRes;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.title = null;
        this.size = 0L;
        this.fileName = null;
        this.kind = 0;
    }

    public ConfirmDialogRestart(String title, long size, String fileName, Clock onConfirm, Clock onDismiss, int changed) {
        this.titleRes = 0;
        this.bodyRes = 0;
        this.confirmRes = 0;
        this.title = title;
        this.size = size;
        this.fileName = fileName;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.LinkedActionRow(this.title, this.size, this.fileName, this.onConfirm, this.onDismiss,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
