/*
 * Enumerates three encoding modes with no fields or behaviour of their own.
 */
package unnamed;

public enum EncodingMode {
    LEGACY,
    COMPACT,
    TRANSCODED,
    ;

    private EncodingMode() {}
}
