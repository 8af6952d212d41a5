package unnamed;

import java.util.List;

/**
 * Stand-in: kotlin.text.Regex under the name the code uses, with the members it calls, each handing on
 * to the real Regex.
 */
public final class SpoolConfig {
    public final kotlin.text.Regex regex;

    public SpoolConfig(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public final List split(CharSequence input) {
        return this.regex.split(input, 0);
    }

    // replace(input, replacement)
    public final String h(CharSequence input, String replacement) {
        return this.regex.replace(input, replacement);
    }

    // matches(input)
    public final boolean f(CharSequence input) {
        return this.regex.matches(input);
    }
}
