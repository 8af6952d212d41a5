/*
 * Wraps the Throwable that made a future fail and keeps it in a single final field.
 */
package unnamed;

public final class FutureFailure {
    public final Throwable cause;

    static {
        new FutureFailure(new FutureFailureCause("Failure occurred while trying to finish a future.", (byte) 0));
    }

    public FutureFailure(Throwable cause) {
        this.cause = cause;
    }
}
