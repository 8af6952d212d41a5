package unnamed;

// Kind 0 of ConfirmDialogRestart, the restart of CrashReportUi.ConfirmDialog: its branch of invoke, staged here
// while CrashReportUi is still listed, so that ComposeUtils (kind 1) can build; it comes back with CrashReportUi, as
// the branch taken when kind is 0 (its constructor already stands in ConfirmDialogRestart.java).
public final class ConfirmDialogRestart implements BinaryFunction {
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

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CrashReportUi.ConfirmDialog(this.titleRes, this.bodyRes, this.confirmRes, this.onConfirm, this.onDismiss,
                (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
