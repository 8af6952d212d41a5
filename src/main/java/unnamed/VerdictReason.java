package unnamed;

/** What a relay last answered about a ticket key: it holds, it is unknown, it ended, or it is bound to another device. */
public enum VerdictReason {
    OK,
    UNKNOWN_KEY,
    ENDED,
    BOUND_ELSEWHERE
}
