package unnamed;

/**
 * An immutable retry schedule, as MediaUiUtils' back-off helpers read and build it: when the next
 * run is due, how many failures came before it and how many back-off attempts have been made.
 */
public final class SyncSchedule {
    public final long nextAt;
    public final int failures;
    public final int attempts;

    public SyncSchedule(long nextAt, int failures, int attempts) {
        this.nextAt = nextAt;
        this.failures = failures;
        this.attempts = attempts;
    }

    /** The same schedule with a new due time and attempt count; failures stay. */
    public static SyncSchedule copy(SyncSchedule state, long nextAt, int attempts) {
        return new SyncSchedule(nextAt, state.failures, attempts);
    }
}
