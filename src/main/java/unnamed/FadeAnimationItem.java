package unnamed;

/** An animated item found by its key (ActionDispatcher kind 5 matches it to a FadeTarget). */
public final class FadeAnimationItem {
    public final Object key;

    public FadeAnimationItem(Object key) {
        this.key = key;
    }
}
