package unnamed;

/**
 * Two table kinds; by declaration order FEATURE_COMBINATION_TABLE has ordinal 0 and
 * CAPTURE_SESSION_TABLES has ordinal 1.
 */
public enum TableType {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES;
}
