package unnamed;

/**
 * Stand-in: Compose's Dp equality (androidx.compose.ui.unit.Dp, a value class over a float) under the
 * name the code calls.
 */
public final class DpMath {
    private DpMath() {
    }

    public static boolean isEqualValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
