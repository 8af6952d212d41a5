package unnamed;

/**
 * Stand-in: Compose's Color.toString and the static field R8 left where Color is inlined (read and unused), under the
 * name OverscrollConfiguration reads; both hand on to ColorFormat, which holds them under the other name.
 */
public final class ColorSupport {
    private ColorSupport() {
    }

    public static int marker;

    public static String describe(long color) {
        return ColorFormat.describe(color);
    }
}
