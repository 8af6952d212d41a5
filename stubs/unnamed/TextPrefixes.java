package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class TextPrefixes {
    private TextPrefixes() {
    }

    public static boolean startsWith(String p0, String p1, boolean p2) {
        return kotlin.text.StringsKt.startsWith(p0, p1, p2);
    }
}
