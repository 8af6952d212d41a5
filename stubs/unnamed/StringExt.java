package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class StringExt {
    private StringExt() {
    }

    public static boolean startsWith(String p0, String p1, boolean p2) {
        return kotlin.text.StringsKt.startsWith(p0, p1, p2);
    }

    public static byte[] toBytes(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    /** String.toLongOrNull(radix), with R8's argument order. */
    public static Long parseLongOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }

    public static byte[] encodeToByteArray(String p0) {
        return kotlin.text.StringsKt.encodeToByteArray(p0);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean I(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
