/*
 * Value type over one int id. count() returns that id, equals and hashCode use it alone, and
 * toString shows it through NodeId.format.
 */
package unnamed;

public final class Unreachable implements Countable {
    public final int id;

    public Unreachable(int id) {
        this.id = id;
    }

    @Override
    public final int count() {
        return this.id;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Unreachable)) return false;
        return this.id == ((Unreachable) o).id;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        // The id is printed in NodeId's format, not as a plain decimal number.
        String mask = NodeId.format(this.id);
        return Strings.concat("Unreachable(id=", mask, ")");
    }
}
