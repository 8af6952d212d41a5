/*
 * The three ways of setting a database journal: chosen automatically, truncate, or write-ahead
 * logging.
 */
package unnamed;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
