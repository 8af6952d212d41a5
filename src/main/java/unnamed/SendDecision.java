package unnamed;

/** What SendPolicy.decideSend decides for a session reset: not owed, held back while the session is fresh (floored), given up after three tries (capped), or send. */
public enum SendDecision {
    NOT_OWED, FLOORED, CAPPED, SEND
}
