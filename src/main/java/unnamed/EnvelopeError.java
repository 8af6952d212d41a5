/*
 * Enumerates four error cases: length, keys, id mismatch and signature.
 */
package unnamed;

public enum EnvelopeError {
    LENGTH, KEYS, ID_MISMATCH, SIGNATURE
}
