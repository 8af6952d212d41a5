package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static java.util.List splitLines(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    // R8 outlines of the data classes' toString steps.
    public static StringBuilder builderOf(long value, String head, Object first, String label) { return new StringBuilder(head).append(first).append(label).append(value); }

    public static CharSequence trimText(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }
}
