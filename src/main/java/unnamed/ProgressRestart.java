package unnamed;

/** Restart of ComposeUtils.BackupProgressIndicator: runs it again with the captured arguments. */
public final class ProgressRestart implements BinaryFunction {
    public final long bytesDone;
    public final long bytesTotal;
    public final String label;
    public final Logger2 formatSize;
    public final int changed;

    public ProgressRestart(long bytesDone, long bytesTotal, String label, Logger2 formatSize, int changed) {
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.label = label;
        this.formatSize = formatSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.BackupProgressIndicator(this.bytesDone, this.bytesTotal, this.label, this.formatSize,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
