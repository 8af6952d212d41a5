package unnamed;

/** The file is there but can never be opened again; reason tells why. */
public final class KeyLost extends KeyReadResult {
    public final KeyLossReason reason;
    public final Throwable cause;

    public KeyLost(KeyLossReason reason, Throwable cause) {
        this.reason = reason;
        this.cause = cause;
    }

    public final KeyLossReason getReason() {
        return reason;
    }

    public final Throwable getCause() {
        return cause;
    }
}
