package unnamed;

/** Uploads are open, each up to limitBytes. */
public final class UploadOpen implements UploadStatus {
    public final long limitBytes;

    public UploadOpen(long limitBytes) {
        this.limitBytes = limitBytes;
    }
}
