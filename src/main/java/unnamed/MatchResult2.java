package unnamed;

/**
 * Two-state match outcome.
 */
public enum MatchResult2 {
    MATCH,
    MISMATCH
}
