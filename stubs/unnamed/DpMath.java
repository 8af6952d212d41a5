package unnamed;

/** Compose stand-in: Compose's Dp comparisons (a Dp is its float), under the code's name. */
public final class DpMath {
    private DpMath() {
    }

    public static int compare(float first, float second) { return Float.compare(first, second); }
    public static boolean floatsEqual(float first, float second) { return Float.compare(first, second) == 0; }
    public static boolean isEqualValue(float first, float second) { return Float.compare(first, second) == 0; }
}
