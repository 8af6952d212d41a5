package unnamed;

/**
 * A key share the peer answered wrongly: another record, a wrong length or a rejected key, and why.
 */
public final class KeyShareError implements KeyShareResult {
    public final String reason;

    public KeyShareError(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
