package unnamed;

/** The base that a what's-new item's id is appended to (ActionDispatcher kind 18: base/id). */
public final class PathPrefix {
    public final String value;

    public PathPrefix(String value) {
        this.value = value;
    }
}
