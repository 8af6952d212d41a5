package unnamed;

/**
 * The backup progress bar's fraction (declared nowhere; written from ComposeUtils.BackupProgressIndicator): bytes
 * done over bytes in all, held within 0..1; an unknown total (0) reads as no progress.
 */
public final class ProgressFraction implements fe4 {
    public final long bytesDone;
    public final long bytesTotal;

    public ProgressFraction(long bytesDone, long bytesTotal) {
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public final Object invoke() {
        if (this.bytesTotal <= 0L) {
            return 0.0F;
        }
        return Math.max(0.0F, Math.min(1.0F, (float) this.bytesDone / (float) this.bytesTotal));
    }
}
