package unnamed;

/**
 * Stand-in: Kotlin's error() and require() failures (kotlin), outlined by R8 under the name the code calls.
 */
public final class SharedLambdas {
    private SharedLambdas() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
