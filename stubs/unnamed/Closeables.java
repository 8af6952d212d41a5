package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.io.CloseableKt; each member hands on to the real function.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource after a failure, adding a failure of close to the first as suppressed. */
    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

}
