package unnamed;

/**
 * Stand-in: a static facade under which R8 merged Kotlin range helpers; clamp is kotlin.ranges' coerceIn for
 * doubles, handed on to the real function.
 */
public final class cursorColumns {
    private cursorColumns() {
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
