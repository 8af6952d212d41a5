package unnamed;

/**
 * Stand-in: the name the obfuscated build gave Kotlin's Regex (kotlin.text; the tree's own
 * unnamed.Regex is a copy of it that stays out). Kotlin's Regex is final, so this holds one and
 * hands the called members on to it.
 */
public final class TextPattern {
    public final kotlin.text.Regex regex;

    public TextPattern(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** The pattern with java.util.regex flags (0 for none). */
    public TextPattern(String pattern, int flags) {
        this.regex = new kotlin.text.Regex(java.util.regex.Pattern.compile(pattern, flags));
    }

    /** The match of the whole input, or null. */
    public PatternMatch matchEntire(CharSequence input) {
        kotlin.text.MatchResult result = regex.matchEntire(input);
        return result == null ? null : new PatternMatch(result);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
