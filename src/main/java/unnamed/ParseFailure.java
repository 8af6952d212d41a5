/*
 * Parse failure outcomes that can be returned wherever an ExchangeResult is expected.
 */
package unnamed;

public enum ParseFailure implements ExchangeResult {
    NO_KEY,
    DUPLICATE,
    BAD_HEADER,
    AEAD_FAIL
}
