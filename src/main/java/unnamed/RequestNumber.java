/*
 * Wraps a long request number as a value object whose equality and hash code depend only on value.
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        // Since the class is final, instanceof admits only RequestNumber itself.
        return (obj instanceof RequestNumber) && this.value == ((RequestNumber)obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "RequestNumber(value=" + this.value + ")";
    }
}
