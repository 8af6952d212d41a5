/*
 * Checks free-text input for emptiness and length, and tidies its whitespace.
 */
package unnamed;

public abstract class InputValidation {
    public static final TextPattern WHITESPACE = new TextPattern("\\s+");

    public static final boolean isValidInput(String str) {
        // Rejects blank strings and anything longer than 32 characters, so "   " fails.
        return (StringSearch.isBlank(str) ^ true) && str.length() <= 32;
    }

    public static final String normalizeSpaces(String str) {
        // Each match of \s+ becomes one space, so "a \t b" becomes "a b".
        return WHITESPACE.replaceAll(StringSearch.trim(str).toString(), " ");
    }
}
