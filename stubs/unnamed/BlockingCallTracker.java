package unnamed;

// Watchdog of a blocking stream (ClockTrackingOutputStream): startedAt holds when the write or flush in progress
// began, read from clock, and is null while none is.
public final class BlockingCallTracker {
    public final Clock clock;
    public volatile Long startedAt;

    public BlockingCallTracker(Clock clock) {
        this.clock = clock;
    }
}
