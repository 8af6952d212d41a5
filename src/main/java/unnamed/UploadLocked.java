package unnamed;

/** Uploads are locked; pending while the relay has yet to approve them. */
public final class UploadLocked implements UploadStatus {
    public final boolean pending;

    public UploadLocked(boolean pending) {
        this.pending = pending;
    }
}
