package unnamed;

/**
 * Restart of FieldLogScreen.FieldLogContent: runs it again with the captured arguments, forcing the changed bit.
 */
public final class FieldLogContentRestart implements BinaryFunction {
    public final FieldLogState state;
    public final String fileLabel;
    public final MessageSender snackbar;
    public final fe4 onBack;
    public final he4 onToggle;
    public final fe4 onShare;
    public final fe4 onCopy;
    public final fe4 onClear;
    public final int changed;

    public FieldLogContentRestart(FieldLogState state, String fileLabel, MessageSender snackbar, fe4 onBack, he4 onToggle, fe4 onShare,
            fe4 onCopy, fe4 onClear, int changed) {
        this.state = state;
        this.fileLabel = fileLabel;
        this.snackbar = snackbar;
        this.onBack = onBack;
        this.onToggle = onToggle;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        FieldLogScreen.FieldLogContent(this.state, this.fileLabel, this.snackbar, this.onBack, this.onToggle, this.onShare, this.onCopy,
                this.onClear, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
