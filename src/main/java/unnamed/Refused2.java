/*
 * Value holding an AutoReplyRefusal reason, equal to another Refused2 only when both hold the same
 * reason object.
 */
package unnamed;

public final class Refused2 {
    public final AutoReplyRefusal reason;

    public Refused2(AutoReplyRefusal reason) {
        this.reason = reason;
    }

    public final AutoReplyRefusal getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Refused2) && this.reason == ((Refused2) obj).reason;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws on a null reason, although equals does not.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Refused(reason=");
        sb.append(this.reason);
        sb.append(')');
        return sb.toString();
    }
}
