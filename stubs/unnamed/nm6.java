package unnamed;

/**
 * Stand-in: an obfuscated static facade into which R8 merged kotlin.text functions; each member hands on to the
 * real function (the comment names it), with R8's argument order where it differs.
 */
public final class nm6 {
    private nm6() {
    }

    /** isBlank. */
    public static boolean i0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** substringBefore(delimiter, missing). */
    public static String w0(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /** take(n), with R8's argument order. */
    public static String z0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** indexOf(other), with R8's mask of arguments left at their defaults (startIndex 4, ignoreCase 8). */
    public static int g0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) == 0 && ignoreCase);
    }

    /** substringAfter(delimiter, missing). */
    public static String u0(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /** contains(other, ignoreCase). */
    public static boolean a0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** trim. */
    public static CharSequence A0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
