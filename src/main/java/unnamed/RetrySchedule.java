package unnamed;

/** A key's retry: how many attempts it has made, and when the next one is due. */
public final class RetrySchedule {
    public final Integer attemptCount;
    public final Long nextAttemptAt;

    public RetrySchedule(Integer attemptCount, Long nextAttemptAt) {
        this.attemptCount = attemptCount;
        this.nextAttemptAt = nextAttemptAt;
    }
}
