package unnamed;

/** The upload allowance is used up. */
public final class UploadSpent implements UploadStatus {
    public static final UploadSpent INSTANCE = new UploadSpent();

    private UploadSpent() {
    }
}
