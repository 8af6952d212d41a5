package unnamed;

import kotlin.ranges.RangesKt;

// Kotlin layer: a static facade that hands on to the real function.
/** Kotlin's Int.coerceIn(min, max) as a static call (NetworkStatsTracker's clamp of the matched count). */
public final class RangeMath {
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
