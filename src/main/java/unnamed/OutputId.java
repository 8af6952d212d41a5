/*
 * Wraps an int identifier whose equality and hash depend only on the value; toString passes the
 * value and the "Output-" prefix to StringFormat.prefixed.
 */
package unnamed;

public final class OutputId {
    public final int value;

    public OutputId(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof OutputId && this.value == ((OutputId) object).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormat.prefixed(this.value, "Output-");
    }
}
