/*
 * Six outcome constants, declared in order from SENT to NO_LINK.
 */
package unnamed;

public enum SendResult {
    SENT,
    CAPPED,
    TOO_SHORT,
    NO_MIC,
    NOT_SENT,
    NO_LINK
}
