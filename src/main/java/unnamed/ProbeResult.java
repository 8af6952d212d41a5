/*
 * Carries an optional Throwable from a probe, with two shared instances that have no error,
 * prepared when the class loads.
 */
package unnamed;

public final class ProbeResult {
    public static ProbeResult falseResult;
    public static ProbeResult trueResult;
    /**
     * Null in both shared instances, and set only through the constructor.
     */
    public final Throwable error;

    // Shared instances are left null when the flag is set.
    static {
        if (BuildProperties2.DEBUG) {
            falseResult = null;
            trueResult = null;
        } else {
            falseResult = new ProbeResult(null, false);
            trueResult = new ProbeResult(null, true);
        }
    }

    public ProbeResult(Throwable th, boolean z) {
        this.error = th;
    }
}
