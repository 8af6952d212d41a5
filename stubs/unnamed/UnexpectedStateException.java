package unnamed;

/**
 * Stand-in: Kotlin's KotlinNothingValueException (a final class), thrown after a call that
 * never returns normally.
 */
public final class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException() {
    }
}
