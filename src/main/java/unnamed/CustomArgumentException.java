/*
 * An IllegalArgumentException subtype built from a message, with or without a cause.
 */
package unnamed;

public class CustomArgumentException extends IllegalArgumentException {
    public CustomArgumentException(String message) {
        super(message);
    }

    public CustomArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
