/*
 * Enumerates the error outcomes that a decryption can report as a DecryptResult.
 */
package unnamed;

public enum SessionError implements DecryptResult {
    NO_SESSION,
    EPOCH_GONE,
    DUPLICATE,
    BAD_HEADER,
    AEAD_FAIL,
    RESET_FLOORED
}
