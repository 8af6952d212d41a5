package unnamed;

/**
 * What a moderation check flagged a text for.
 */
public enum FlagCategory {
    SLUR,
    PROFANITY
}
