package unnamed;

/**
 * The argument checks R8 merged under one name (Kotlin's require and its callers' checkArgument): each throws
 * IllegalArgumentException, with the caller's message where it gives one.
 */
public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireTrue(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}
