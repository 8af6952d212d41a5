package unnamed;

/** The content type is not one the caller takes, so the body is not read. */
public final class NotHtmlResult implements FetchResult {
    public static final NotHtmlResult INSTANCE = new NotHtmlResult();

    private NotHtmlResult() {
    }
}
