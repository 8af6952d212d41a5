/*
 * Exception built from a message; the int constructor formats "An unknown field for index "
 * together with the field number.
 */
package unnamed;

public final class ol1 extends CustomArgumentException {
    public ol1(String message) {
        super(message);
    }

    public ol1(int fieldNumber) {
        super(Utils.formatIntPrefix(fieldNumber, "An unknown field for index "));
    }

    public ol1(String message, int code) {
        super(message);
    }
}
