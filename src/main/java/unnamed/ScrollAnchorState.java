package unnamed;

/** A scroll position and the most it can reach; ComparePredicate asks whether it can go forward or back. */
public final class ScrollAnchorState {
    public final MutableFloat value;
    public final MutableFloat maxValue;

    public ScrollAnchorState(float initial) {
        this.value = new MutableFloat(initial);
        this.maxValue = new MutableFloat(0.0f);
    }
}
