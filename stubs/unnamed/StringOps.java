package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class StringOps {
    private StringOps() {
    }

    /** take with the count first, the form Sighting.toString calls. */
    public static String take(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static String substringAfterLast(String p0, char p1, String p2) {
        return kotlin.text.StringsKt.substringAfterLast(p0, p1, p2);
    }

    public static boolean contains(CharSequence p0, CharSequence p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }

    public static boolean startsWith(String p0, String p1, boolean p2) {
        return kotlin.text.StringsKt.startsWith(p0, p1, p2);
    }

    /** StringsKt.encodeToByteArray (UTF-8). */
    public static byte[] encodeToBytes(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    public static String replace(String p0, String p1, String p2) {
        return kotlin.text.StringsKt.replace(p0, p1, p2, false);
    }
}
