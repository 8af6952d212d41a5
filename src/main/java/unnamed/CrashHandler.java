package unnamed;

/**
 * The process's last stop for an uncaught exception: the crash is written to the crash store, so
 * the crash-report screen can list it on the next start, and then handed to the handler that was
 * installed before, which ends the process as usual.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashStore store;
    public final CrashReporter reporter;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(CrashStore store, CrashReporter reporter, Thread.UncaughtExceptionHandler previous) {
        this.store = store;
        this.reporter = reporter;
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // A failure to write must not hide the crash from the previous handler.
            this.store.record(thread, throwable, this.reporter);
        } catch (Throwable ignored) {
        } finally {
            if (this.previous != null) {
                this.previous.uncaughtException(thread, throwable);
            }
        }
    }
}
