package unnamed;

// Outcome of a send attempt.
public enum SendOutcome {
    /**
     * SENT is declared first, so its ordinal is 0.
     */
    SENT,
    NO_KEY,
    INELIGIBLE,
    THROTTLED,
    BEFORE_ANNOUNCE
}
