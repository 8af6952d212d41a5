/*
 * A FetchResult that carries the CardError explaining why a result is invalid.
 */
package unnamed;

public final class InvalidResult implements FetchResult {
    public final CardError reason;

    public InvalidResult(CardError reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidResult) && this.reason == ((InvalidResult) obj).reason;
    }

    @Override
    public int hashCode() {
        // reason must be non-null, because hashCode dereferences it; equals compares reasons by
        // reference.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }
}
