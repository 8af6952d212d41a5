package unnamed;

/**
 * Formats a float with one decimal, rounding half up, as an offset prints its coordinates: 1.25f gives "1.3",
 * 2f gives "2.0".
 */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String format(float value) {
        float shifted = value * 10.0f;
        int whole = (int) shifted;
        if (shifted - whole >= 0.5f) {
            whole++;
        }
        return String.valueOf(whole / 10.0f);
    }
}
