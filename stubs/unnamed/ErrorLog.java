package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin's failures (as le): error(message), require's failure and a
 * when without a matching branch; each throws what the real function throws.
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

    /** Kotlin's when without a matching branch: throws NoWhenBranchMatchedException. */
    public static void logUnreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
