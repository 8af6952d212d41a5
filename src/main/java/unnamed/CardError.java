/*
 * Reasons a card fails to load, from format to signature checks.
 */
package unnamed;

public enum CardError {
    NOT_A_CARD,
    TOO_LARGE,
    MALFORMED,
    BAD_VERSION,
    BAD_ID,
    BAD_KEY,
    ID_MISMATCH,
    BAD_SIGNATURE;

    CardError() {
    }
}
