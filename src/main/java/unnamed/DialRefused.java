package unnamed;

/**
 * A dial refused because the seal broke, or its key share failed, while the peer's hello or proof was
 * read: why it was refused.
 */
public final class DialRefused implements DialOutcome {
    public final String reason;

    public DialRefused(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final String toString() {
        return "DialRefused(reason=" + this.reason + ")";
    }
}
