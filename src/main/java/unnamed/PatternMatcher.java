package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled regular expression with its java.util.regex flags, as NameFilters keeps the board-name pattern.
 */
public final class PatternMatcher {
    public final Pattern pattern;

    public PatternMatcher(String regex, int flags) {
        this.pattern = Pattern.compile(regex, flags);
    }
}
