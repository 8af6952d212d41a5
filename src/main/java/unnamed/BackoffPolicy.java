package unnamed;

/** The base delay that retries double from, and the longest delay (the Bluetooth transport's dial backoff). */
public final class BackoffPolicy {
    public final int baseDelayMs;
    public final long maxMs;

    public BackoffPolicy(int baseDelayMs) {
        this(baseDelayMs, 180000L);
    }

    public BackoffPolicy(int baseDelayMs, long maxMs) {
        this.baseDelayMs = baseDelayMs;
        this.maxMs = maxMs;
    }
}
