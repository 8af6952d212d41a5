package unnamed;

/** Restart of ComposeUtils.LinkedActionRow: runs it again with the captured arguments. */
public final class ConfirmDialogRestart implements BinaryFunction {
    public final String title;
    public final long size;
    public final String fileName;
    public final Clock onConfirm;
    public final Clock onDismiss;
    public final int changed;

    public ConfirmDialogRestart(String title, long size, String fileName, Clock onConfirm, Clock onDismiss,
            int changed) {
        this.title = title;
        this.size = size;
        this.fileName = fileName;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.LinkedActionRow(this.title, this.size, this.fileName, this.onConfirm, this.onDismiss,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
