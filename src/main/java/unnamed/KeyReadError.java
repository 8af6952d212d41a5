package unnamed;

/** The file could not be read now (storage or keystore refused); it may open later. */
public final class KeyReadError extends KeyReadResult {
    public final Throwable cause;

    public KeyReadError(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return cause;
    }
}
