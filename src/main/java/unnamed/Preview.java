/*
 * A ContactState holding one ContactCardPreview. Equality, hashing and text all come from that
 * preview alone.
 */
package unnamed;

public final class Preview implements ContactState {
    public final ContactCardPreview ready;

    public Preview(ContactCardPreview ready){
    this.ready = ready;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Preview)) return false;
        // A null ready makes this call, and hashCode, throw NullPointerException.
        return ready.equals(((Preview) other).ready);
    }

    @Override
    public final int hashCode() {
        return ready.hashCode();
    }

    @Override
    public final String toString() {
        return "Preview(ready=" + ready + ")";
    }
}
