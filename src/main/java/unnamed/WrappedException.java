/*
 * An unchecked exception with no-argument, message-and-cause and cause-only constructors.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException() {
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
