/*
 * Channel result marking a closed state with an optional cause; equality and hashing depend only
 * on that cause, and a null cause hashes to 0 and prints as Closed(null).
 */
package unnamed;

public final class ClosedCause extends ChannelResult2 {
    public final Throwable cause;

    public ClosedCause(Throwable th) {
        this.cause = th;
    }

    public final boolean equals(Object object) {
        return (object instanceof ClosedCause) && Objects2.equal(this.cause, ((ClosedCause) object).cause);
    }

    public final int hashCode() {
        Throwable th = this.cause;
        return th != null ? th.hashCode() : 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
