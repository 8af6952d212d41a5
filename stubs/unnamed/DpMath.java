package unnamed;

/**
 * Stand-in: Compose's Dp comparisons (androidx.compose.ui.unit.Dp, a value class over a float) under the
 * names the code calls.
 */
public final class DpMath {
    private DpMath() {
    }

    public static boolean isEqualValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
