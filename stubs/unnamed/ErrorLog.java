package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin's failures (as le): error(message) and require's failure; each throws what the real function throws.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    /** error(message): IllegalStateException(message). */
    public static void logWarning(String message) {
        throw new IllegalStateException(message);
    }

    /** require's failure: IllegalArgumentException(message). */
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }
}
