package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in: the throw helpers R8 moved out of line from the Kotlin standard library, Guava's and AutoValue's
 * precondition checks and AndroidX; each throws what the inlined check threw.
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    // Preconditions.checkState(false)
    public static void n() {
        throw new IllegalStateException();
    }

    // Preconditions.checkArgument(false)
    public static void l() {
        throw new IllegalArgumentException();
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new NoSuchElementException(message);
    }

}
