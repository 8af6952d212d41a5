package unnamed;

/**
 * Stand-in: a static facade into which R8 merged OkHttp's duration checks (durations in seconds); each member hands on to the real function.
 */
public final class DurationChecks {
    private DurationChecks() {
    }

    /** OkHttp's checkDuration: duration seconds as milliseconds, rejecting a negative, overflowing or rounded-to-zero value. */
    public static int checkedMillis(long duration, String name) {
        if (duration < 0) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = java.util.concurrent.TimeUnit.SECONDS.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }

    public static int checkDuration(long duration, String name) {
        return checkedMillis(duration, name);
    }
}
