package unnamed;

/**
 * Stand-in: Kotlin's error() failure (kotlin), outlined by R8 under the name the code calls.
 */
public final class SharedLambdas {
    private SharedLambdas() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
