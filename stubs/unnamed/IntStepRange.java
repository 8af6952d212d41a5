package unnamed;

import kotlin.ranges.IntProgression;

// Kotlin layer: kotlin.ranges.IntProgression (first, last, step) under the name RangeConfig makes its ranges with.
public class IntStepRange extends IntProgression {
    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
