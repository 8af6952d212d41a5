package unnamed;

/**
 * Helpers that only throw; they never return normally.
 */
public abstract class Preconditions {
    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    // The same throws under the names their other callers use: a failed requirement (check's, as its one
    // caller's aspect ratio) is an IllegalArgumentException, a bad state (or a required value that was null) an
    // IllegalStateException.
    public static final void throwIllegalArgument(String message) {
        failArgument(message);
    }

    public static final void illegalArgument(String message) {
        failArgument(message);
    }

    public static final void requireFailed(String message) {
        failArgument(message);
    }

    public static final void check(String message) {
        failArgument(message);
    }

    public static final void throwIllegalState(String message) {
        failState(message);
    }

    public static final void throwIllegalStateNothing(String message) {
        failState(message);
    }
}
