/*
 * Captures elapsed milliseconds since a start time, plus a byte error type: 2 for FailureException
 * or a wrapped InnerFailure, 1 for a wrapped IllegalArgumentException, and 0 otherwise.
 */
package unnamed;

import android.os.SystemClock;

public final class FailureInfo2 {
    public final long durationMillis;
    public final Throwable error;
    public final byte errorType;

    public FailureInfo2(long beginElapsedTime, Exception t) {
        // The start time must be on the elapsedRealtime clock.
        this.durationMillis = SystemClock.elapsedRealtime() - beginElapsedTime;
        if (t instanceof FailureException) {
            this.errorType = (byte) 2;
            this.error = t;
            return;
        }
        if (t instanceof WrappedFailure) {
            // A wrapper without a cause is stored and classified as itself.
            Throwable th = t.getCause();
            Throwable th3 = th != null ? th : t;

            this.error = th3;
            if (th3 instanceof InnerFailure) {
                this.errorType = (byte) 2;
                return;
            } else if (th3 instanceof IllegalArgumentException) {
                this.errorType = (byte) 1;
                return;
            } else {
                this.errorType = (byte) 0;
                return;
            }
        }
        this.errorType = (byte) 0;
        this.error = t;
    }
}
