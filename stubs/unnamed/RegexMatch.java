package unnamed;

import java.util.regex.Matcher;
import kotlin.text.Regex;

// Kotlin layer: Kotlin's MatchResult as Regex.find makes it from a matcher that has found (MultiStepFunction); the
// real one's class is private to kotlin.text, so the same match is found again from the matcher's start. PatternMatch
// holds the result.
public final class RegexMatch extends PatternMatch {
    public RegexMatch(Matcher matcher, CharSequence input) {
        super(new Regex(matcher.pattern()).find(input, matcher.start()));
    }
}
