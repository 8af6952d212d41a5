/*
 * Immutable retry settings with shared presets, where a policy may retry after a delay or complete
 * without failure but not both.
 */
package unnamed;

public final class RetryPolicy2 {
    public final boolean shouldRetry;
    public final short delayMillis;
    public final boolean completeWithoutFailure;
    public static final RetryPolicy2 NO_RETRY = new RetryPolicy2(0, false, false);
    public static final RetryPolicy2 DEFAULT = new RetryPolicy2(500, true, false);

    static {
        new RetryPolicy2(100, true, false);
    }

    public static final RetryPolicy2 COMPLETE_WITHOUT_FAILURE = new RetryPolicy2(0, false, true);

    public RetryPolicy2(long delayMs, boolean shouldRetry, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        // The delay is narrowed to short, so 500 stays 500 but 40000 wraps to -25536.
        this.delayMillis = (short) delayMs;
        // The check applies only when completeWithoutFailure is set, passing !shouldRetry, so
        // COMPLETE_WITHOUT_FAILURE satisfies it with shouldRetry false.
        if (completeWithoutFailure) {
            ComposeUtilsKt.requireArgMessage("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}
