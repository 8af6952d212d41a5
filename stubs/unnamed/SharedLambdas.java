package unnamed;

/** Stand-in: Kotlin's check and require failures, outlined by R8 under this name: each throws with the message. */
public final class SharedLambdas {
    private SharedLambdas() {
    }

    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
}
