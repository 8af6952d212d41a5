/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public final class InputFormatException extends RuntimeException {
    public InputFormatException(String str) {
        super(str);
    }
}
