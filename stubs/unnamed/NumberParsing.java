package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Double parseDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static java.lang.Long toLongOrNull(String p0, int p1) {
        return kotlin.text.StringsKt.toLongOrNull(p0, p1);
    }

    public static java.lang.Long toLongOrNull(int p0, String p1) {
        return kotlin.text.StringsKt.toLongOrNull(p1, p0);
    }
}
