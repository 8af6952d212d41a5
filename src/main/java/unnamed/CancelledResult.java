package unnamed;

/** The call was cancelled. */
public final class CancelledResult implements FetchResult {
    public static final CancelledResult INSTANCE = new CancelledResult();

    private CancelledResult() {
    }
}
