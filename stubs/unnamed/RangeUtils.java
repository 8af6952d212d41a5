package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static double coerceIn(double p0, double p1, double p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static float coerceIn(float p0, float p1, float p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static Comparable coerceIn(Comparable p0, Comparable p1, Comparable p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static byte coerceIn(byte p0, byte p1, byte p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static short coerceIn(short p0, short p1, short p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static int coerceIn(int p0, int p1, int p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static long coerceIn(long p0, long p1, long p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static kotlin.ranges.LongRange until(long p0, byte p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(short p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(int p0, byte p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(byte p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(long p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(int p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.CharRange until(char p0, char p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(short p0, byte p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(byte p0, byte p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(byte p0, long p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(int p0, short p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(short p0, long p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(long p0, long p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(long p0, short p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(int p0, long p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(short p0, short p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(byte p0, short p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.ranges.LongProgression step(kotlin.ranges.LongProgression p0, long p1) {
        return kotlin.ranges.RangesKt.step(p0, p1);
    }

    public static kotlin.ranges.IntProgression step(kotlin.ranges.IntProgression p0, int p1) {
        return kotlin.ranges.RangesKt.step(p0, p1);
    }

    public static kotlin.ranges.CharProgression step(kotlin.ranges.CharProgression p0, int p1) {
        return kotlin.ranges.RangesKt.step(p0, p1);
    }
}
