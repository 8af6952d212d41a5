package unnamed;

/**
 * What a moderation check flagged a text for; NONE when it passed.
 */
public enum VerdictCategory {
    NONE,
    SLUR,
    PROFANITY
}
