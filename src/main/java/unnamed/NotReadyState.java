/*
 * Not-ready case of ReadyState, wrapping one Reference2. Equality goes through je5.A on the
 * wrapped state, and hashing delegates to it.
 */
package unnamed;

public final class NotReadyState implements ReadyState {

    public final Reference2 state;

    public NotReadyState(Reference2 state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NotReadyState)) {
            return false;
        }

        if (!je5.A(this.state, ((NotReadyState) other).state)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null state makes this throw NullPointerException, although toString still prints it as
        // null.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "NotReady(state=" + this.state + ")";
    }
}
