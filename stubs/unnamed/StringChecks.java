package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static boolean startsWith(String p0, String p1, boolean p2) {
        return kotlin.text.StringsKt.startsWith(p0, p1, p2);
    }


    public static CharSequence trim(String p0) {
        return kotlin.text.StringsKt.trim((CharSequence) p0);
    }

    public static boolean contains(String p0, String p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }
}
