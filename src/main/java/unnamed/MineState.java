/*
 * Immutable pair of the current form and an optional previous form, with value equality, hashing
 * and string form.
 */
package unnamed;

public final class MineState {
    public static final MineStateFactory Companion = new MineStateFactory();
    public final Form current;
    public final Form previous;

    public MineState(Form current, Form previous) {
        this.current = current;
        this.previous = previous;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MineState)) {
            return false;
        }
        MineState other = (MineState) obj;
        // The current form must be non-null because it is dereferenced, while previous may be null
        // and is compared through Equality.areEqual.
        return current.equals(other.current) && Equality.areEqual(this.previous, other.previous);
    }

    @Override
    public final int hashCode() {
        // The hash is current's hash times 31 plus previous's hash, with 0 used when previous is
        // null.
        int i = current.hashCode() * 31;
        Form form = this.previous;
        return i + (form == null ? 0 : form.hashCode());
    }

    @Override
    public final String toString() {
        return "Mine(current=" + this.current + ", previous=" + this.previous + ")";
    }
}
