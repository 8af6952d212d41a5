package unnamed;

/** Restart of CrashReportUi.ConfirmDialog: runs it again with the captured arguments, forcing the changed bit. */
public final class ConfirmDialogRestart implements BinaryFunction {
    public final int titleRes;
    public final int bodyRes;
    public final int confirmRes;
    public final Clock onConfirm;
    public final Clock onDismiss;
    public final int changed;

    public ConfirmDialogRestart(int titleRes, int bodyRes, int confirmRes, Clock onConfirm, Clock onDismiss, int changed) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.confirmRes = confirmRes;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CrashReportUi.ConfirmDialog(this.titleRes, this.bodyRes, this.confirmRes, this.onConfirm, this.onDismiss,
                (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
