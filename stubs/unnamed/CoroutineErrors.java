package unnamed;

/** Stand-in: the error that the Kotlin compiler's coroutine code throws, under the facade name the frames use. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** Throws IllegalStateException with the message, as a resumed coroutine that was never started does. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
