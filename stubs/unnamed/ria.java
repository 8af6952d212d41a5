package unnamed;

/**
 * Stand-in: an obfuscated static facade into which R8 merged kotlin.text functions; each member hands on to the
 * real function (the comment names it), with R8's argument order where it differs.
 */
public final class ria {
    private ria() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean I(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** decodeToString. */
    public static String x(byte[] bytes) {
        return kotlin.text.StringsKt.decodeToString(bytes);
    }

    /** toIntOrNull(radix), with R8's argument order. */
    public static Integer K(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }
}
