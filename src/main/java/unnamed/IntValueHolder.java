/*
 * Wraps a single int as a value object whose equality and hash depend only on that int, so equal
 * holders hash alike.
 */
package unnamed;

public final class IntValueHolder {

    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntValueHolder) && this.value == ((IntValueHolder) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
