package unnamed;

/** Stand-in: Compose's Dp equality under the name ShapeFactory calls; hands on to Dp.isEqualFloat. */
public final class DpValues {
    private DpValues() {
    }

    public static boolean isEqualFloat(float a, float b) {
        return Dp.isEqualFloat(a, b);
    }
}
