package unnamed;

/** The base delay that retries double from. */
public final class BackoffPolicy {
    public final int baseDelayMs;

    public BackoffPolicy(int baseDelayMs) {
        this.baseDelayMs = baseDelayMs;
    }
}
