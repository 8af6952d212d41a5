package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static double coerceIn(double p0, double p1, double p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static kotlin.ranges.IntRange until(int p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.ranges.IntProgression step(kotlin.ranges.IntProgression p0, int p1) {
        return kotlin.ranges.RangesKt.step(p0, p1);
    }

}
