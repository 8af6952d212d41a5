package unnamed;

/** Compose stand-in: Compose's one-decimal float formatting for its value classes' toString (Offset), under the code's name. */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String format(float value) { return String.valueOf(Math.round(value * 10f) / 10f); }
}
