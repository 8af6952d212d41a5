package unnamed;

/**
 * One key's back-off in BackoffTracker: the attempt window and its count, whether the key is
 * backing off, the delay the next back-off waits and the time before which no retry is made.
 */
public final class BackoffState {
    public long delay;
    public boolean backedOff;
    public long windowStart;
    public int attempts;
    public long retryAt;
}
