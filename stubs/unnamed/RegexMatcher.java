package unnamed;

import java.util.regex.Pattern;

/**
 * Stand-in: the name the obfuscated build gave Kotlin's regular expression type (kotlin.text); like it, it hands
 * matches on to java.util.regex.
 */
public final class RegexMatcher {
    public final Pattern pattern;

    public RegexMatcher(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
