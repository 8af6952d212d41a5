package unnamed;

/**
 * Paces a walkie burst's partial transcripts: the audio fed in earns model time, and a partial is
 * granted only while the model time spent on earlier partials stays within what the audio earned.
 */
public final class BurstPacer {
    private double budgetMs;

    public boolean tryAcquire(double audioMs) {
        budgetMs += audioMs;
        return budgetMs > 0;
    }

    public void consume(long spentMs) {
        budgetMs -= spentMs;
    }

    /** CaptionTranscriber's name for tryAcquire. */
    public boolean shouldTranscribe(double audioMs) {
        return tryAcquire(audioMs);
    }

    /** CaptionTranscriber's name for consume. */
    public void recordLatency(long spentMs) {
        consume(spentMs);
    }
}
