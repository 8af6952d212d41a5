/*
 * An observable window of positions around a starting index. getValue reads the current window as
 * an IntRange, and position holds the index the state was built from.
 */
package unnamed;

public final class ScrollRangeState implements ValueSource {
    public final ObservableState rangeState;
    public int position;

    /**
     * The window runs from 100 below the rounded index, clamped at 0, to 130 above it. For
     * example, i = 75 rounds to 60 and gives range(0, 190).
     */
    public ScrollRangeState(int i) {
        // Range around i rounded down to a multiple of 30
        this.rangeState = new ObservableState(ByteRange.range(Math.max(((i / 30) * 30) - 100, 0), (((i / 30) * 30) + 100) + 30), VoiceAudioHelper.DEFAULT_POLICY);
        this.position = i;
    }

    public final Object getValue() {
        // The observable must hold an IntRange, or this cast fails.
        return (kotlin.ranges.IntRange) this.rangeState.getValue();
    }
}
