package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class TextScan {
    private TextScan() {
    }

    public static java.util.List chunked(CharSequence p0, int p1) {
        return kotlin.text.StringsKt.chunked(p0, p1);
    }

    public static boolean isBlank(CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }
}
