package unnamed;

/** Too many redirects, or a redirect to a link that does not normalize: the link is left as it is. */
public final class Passthrough implements FetchResult {
    public static final Passthrough INSTANCE = new Passthrough();

    private Passthrough() {
    }
}
