package unnamed;

/**
 * One of KeywordFilter's two matchers (kind 0 forward, kind 1 reverse), made with the filter it asks.
 */
public final class KeywordMatcher {
    public final KeywordFilter filter;
    public final byte kind;

    public KeywordMatcher(KeywordFilter filter, byte kind) {
        this.filter = filter;
        this.kind = kind;
    }
}
