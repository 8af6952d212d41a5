package unnamed;

/** Stand-in: Kotlin's String.replace(oldValue, newValue) under the name R8 merged it into (ClipboardHelper.urlEncode). */
public final class TextReplace {
    private TextReplace() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
