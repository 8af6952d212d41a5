package unnamed;

/**
 * One of KeywordFilter's two name policies, made with the filter it asks: kind 0 (the filter's policy) checks a
 * name as a member search does (slurs only), kind 1 (enabledPolicy, while content filtering is on) as a public
 * text (slurs and profanity). A name the filter refuses is shown as none, so the peer list shows the peer's alias.
 */
public final class KeywordMatcher implements NameNormalizer {
    public final KeywordFilter filter;
    public final byte kind;

    public KeywordMatcher(KeywordFilter filter, byte kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final String map(String name) {
        name.getClass();
        return this.filter.isAllowed(name, this.kind == 0 ? SearchMode.MEMBERS : SearchMode.PUBLIC) ? name : "";
    }
}
