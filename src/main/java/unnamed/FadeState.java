package unnamed;

/** A fade's running alpha, which ActionDispatcher kind 8 puts on the layer. */
public final class FadeState {
    public final ValueHolder alpha;

    public FadeState(ValueHolder alpha) {
        this.alpha = alpha;
    }
}
