/*
 * Holds the throwable a future failed with; both constructor branches reject null through
 * getClass() and store the throwable as given.
 */
package unnamed;

public final class FailedFuture {
    public final Throwable cause;

    public FailedFuture(Throwable throwable) {
        if (ConfigFlags.enabled) {
            throwable.getClass();
            this.cause = throwable;
            return;
        }
        throwable.getClass();
        this.cause = throwable;
    }

    static {
        // Runs once at class initialisation, building an instance around a fixed failure message.
        new FailedFuture(new FailureCause("Failure occurred while trying to finish a future.", (byte) 1));
    }
}
