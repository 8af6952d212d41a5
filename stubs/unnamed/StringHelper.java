package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** Compose's rowMeasurePolicy, which R8 merged under this name (ChatInputBar); see ComposeStandIn. */
    public static <T> T rowLayoutPolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringHelper.rowMeasurePolicy", a0, a1, a2, a3); }

    /** indexOf with its defaults filled from the mask, as Kotlin's $default bridge does (2: start index, 4: ignoreCase). */
    public static int indexOf(CharSequence p0, char p1, int p2, int mask) {
        return kotlin.text.StringsKt.indexOf(p0, p1, (mask & 2) != 0 ? 0 : p2, false);
    }

    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    /** kotlin.text's take(n): the first n characters (VoiceNoteProcessor's log). */
    public static String trim(int n, String p0) {
        return kotlin.text.StringsKt.take(p0, n);
    }

    public static CharSequence trim(CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static boolean contains(CharSequence p0, CharSequence p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }

    /** padStart(length, '0'): the two-digit hex of TraceText's escapes. */
    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    public static java.util.List chunked(CharSequence p0, int p1) {
        return kotlin.text.StringsKt.chunked(p0, p1);
    }

    /** StringsKt.substringBefore(delimiter, missingDelimiterValue). */
    public static String substringBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }
}
