package unnamed;

/**
 * Stand-in: an obfuscated static facade into which R8 merged kotlin.text functions; each member hands on to the
 * real function (the comment names it), with R8's argument order where it differs.
 */
public final class kia {
    private kia() {
    }

    /** isBlank. */
    public static boolean V(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** take(n). */
    public static String p0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** trim. */
    public static CharSequence r0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** substringBefore(delimiter, missing). */
    public static String m0(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /** substringAfter(delimiter, missing). */
    public static String j0(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /** split(delimiters), with R8's mask of arguments left at their defaults (ignoreCase 2, limit 4). */
    public static java.util.List g0(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** lastIndexOf(c), with R8's mask of arguments left at their defaults (startIndex 2, ignoreCase 4). */
    public static int W(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }
}
