package unnamed;

import java.util.List;
import java.util.regex.Pattern;


/**
 * Stand-in: the obfuscated name of Kotlin's Regex (kotlin.text). Kotlin's Regex is final, so this holds one
 * and hands the called members on to it: i splits, f and matches match the whole input, h replaces every match.
 */
public final class uy8 {
    public final kotlin.text.Regex regex;

    public uy8(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** A pattern with java.util.regex flags (0: none). */
    public uy8(String pattern, int flags) {
        this.regex = new kotlin.text.Regex(Pattern.compile(pattern, flags));
    }

    public List i(CharSequence input) {
        return regex.split(input, 0);
    }

    public boolean f(CharSequence input) {
        return regex.matches(input);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public String h(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
