/*
 * A send state that marks closure and carries an optional cause; two close states are equal when
 * their causes are equal, and the hash is the cause's hash, or 0 when there is none.
 */
package unnamed;

public final class CloseState extends SendState {
    public final Throwable cause;

    public CloseState(Throwable cause) {
        super();
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CloseState) {
            Throwable otherCause = ((CloseState) other).cause;
            if (Equality.areEqual(this.cause, otherCause)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Throwable cause = this.cause;
        if (cause != null) {
            return cause.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        // A null cause prints as Closed(null).
        return "Closed(" + cause + ')';
    }
}
