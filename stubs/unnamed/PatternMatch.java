package unnamed;

import kotlin.text.MatchResult;

/**
 * Stand-in: the name the obfuscated build gave Kotlin's MatchResult (kotlin.text), as TextPattern
 * is its Regex. Holds the real result and hands the called members on to it.
 */
public class PatternMatch {
    public final MatchResult result;

    public PatternMatch(MatchResult result) {
        this.result = result;
    }

    /** The matched groups' texts, group 0 first; an unmatched group is the empty string. */
    public Object getGroupValues() {
        return new GroupValues(result.getGroupValues());
    }
}
