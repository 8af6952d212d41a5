/*
 * Status value carrying a non-null refusal reason. Two instances are equal when their reasons are
 * equal, the hash is the reason's hash, and it prints as Refused(reason=...).
 */
package unnamed;

public final class RefusedResult2 implements Status {
    public final String reason;

    public RefusedResult2(String reason) {
        // A null reason throws here through getClass().
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedResult2)) {
            return false;
        }
        return Equality.areEqual(this.reason, ((RefusedResult2) other).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Refused(reason=", this.reason, ")");
    }
}
