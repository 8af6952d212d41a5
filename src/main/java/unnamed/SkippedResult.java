package unnamed;

/** The declared length is over the limit, so the body is not read. */
public final class SkippedResult implements FetchResult {
    public static final SkippedResult INSTANCE = new SkippedResult();

    private SkippedResult() {
    }
}
