/*
 * Value object for an int id, equal and hashed by that id alone, and printed through
 * IdFormat.describe.
 */
package unnamed;

public final class Timeout implements ReadyState {
    public final int id;

    public Timeout(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Timeout) && this.id == ((Timeout) obj).id) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so Timeout(7) hashes to 7.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // The id is shown as IdFormat.describe renders it, not as the raw number.
        return Strings.concat("Timeout(id=", IdFormat.describe(this.id), ")");
    }
}
