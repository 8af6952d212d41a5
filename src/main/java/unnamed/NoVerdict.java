/*
 * Value type that carries a reason string and serves as both a VerdictResult and a TicketVerdict;
 * two instances are equal when their reasons are equal.
 */
package unnamed;

public final class NoVerdict implements VerdictResult, TicketVerdict {
    public final String reason;

    public NoVerdict(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NoVerdict) {
            String reason = ((NoVerdict) other).reason;
            // reason is dereferenced here and in hashCode, so both methods need a non-null reason.
            if (this.reason.equals(reason)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("NoVerdict(reason=", this.reason, ")");
    }
}
