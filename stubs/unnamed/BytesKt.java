package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class BytesKt {
    private BytesKt() {
    }

    public static boolean startsWith(String p0, String p1, boolean p2) {
        return kotlin.text.StringsKt.startsWith(p0, p1, p2);
    }

    public static boolean endsWith(String p0, String p1, boolean p2) {
        return kotlin.text.StringsKt.endsWith(p0, p1, p2);
    }

    public static java.lang.Integer toIntOrNull(int radix, String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0, radix);
    }

    public static String decodeToString(byte[] p0) {
        return kotlin.text.StringsKt.decodeToString(p0);
    }

    public static byte[] encodeToBytes(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }
}
