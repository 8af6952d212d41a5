package unnamed;

/**
 * Abstract base for checked app exceptions; it adds no members.
 */
public abstract class AppException extends Exception {
    /** The message and cause MessageException hands up, as Exception keeps them. */
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
