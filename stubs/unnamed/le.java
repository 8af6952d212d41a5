package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin's precondition failures (error, require): each throws
 * what the real function throws.
 */
public final class le {
    private le() {
    }

    /** R8 merged an arrangement's alignment lambda here too (kind 4, as Logger3 4 spaces a row): it holds nothing. */
    public le(byte kind) {
    }

    /** error(message). */
    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    /** require's failure: IllegalArgumentException(message). */
    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }
    /** Kotlin's when without a matching branch: throws NoWhenBranchMatchedException. */
    public static void p() { throw new kotlin.NoWhenBranchMatchedException(); }
}
