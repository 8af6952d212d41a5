package unnamed;

/**
 * ThrottleTracker's backoff state for one host: attempts counted in the current one-minute window,
 * whether the host is blocked, until when, and the next block's length.
 */
public final class ThrottleEntry {
    public long windowStart;
    public int count;
    public boolean blocked;
    public long blockedUntil;
    public long backoffMs;
}
