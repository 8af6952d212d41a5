/*
 * Mutable box for one int, printed with its value and its identity hash in hexadecimal.
 */
package unnamed;

public final class IntRef {
    public int element;

    public final String toString() {
        int hashCode = hashCode();
        ChannelFactory.checkRadix(16);
        String number = Integer.toString(hashCode, 16);
        number.getClass();

        return "IntRef(element = " + this.element + ")@" + number;
    }
}
