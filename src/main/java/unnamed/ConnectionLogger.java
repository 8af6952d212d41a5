package unnamed;

/**
 * The clock a call session and its back-off read (CallSessionState.store, BackoffController.clock): now() is the
 * wall time in milliseconds, as the session's Long timestamp holds it.
 */
public final class ConnectionLogger {
    public final Object now() {
        return System.currentTimeMillis();
    }
}
