package unnamed;

/** One key's retry state in MeshSupport's map: the attempts made so far, and when the next is due. */
public final class RetryEntry {
    private int attempts;
    private long nextAttemptAt;

    public final int getAttempts() {
        return this.attempts;
    }

    public final void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public final long getNextAttemptAt() {
        return this.nextAttemptAt;
    }

    public final void setNextAttemptAt(long nextAttemptAt) {
        this.nextAttemptAt = nextAttemptAt;
    }
}
