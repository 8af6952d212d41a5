package unnamed;

/** Stand-in: a static facade into which R8 merged Kotlin's String.trimIndent and String.trimMargin("|"); hands on to kotlin.text. */
public final class TextBlocks {
    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }

    public static String trimMargin(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}
