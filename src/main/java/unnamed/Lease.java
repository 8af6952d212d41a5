package unnamed;

/**
 * A transfer's retry lease (DownloadRateTracker.computeRetryDelay): the estimated time left, the deadline (null when
 * none), whether to go on, and whether the rate came from a full sample. A transport's resolveLink hands one out.
 */
public final class Lease {
    public final long eta;
    public final Long deadline;
    public final boolean shouldContinue;
    public final boolean completeSample;

    public Lease(long eta, Long deadline, boolean shouldContinue, boolean completeSample) {
        this.eta = eta;
        this.deadline = deadline;
        this.shouldContinue = shouldContinue;
        this.completeSample = completeSample;
    }
}
