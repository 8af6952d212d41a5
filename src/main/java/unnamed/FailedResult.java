/*
 * Failed action result whose identity is its reason text: equals and hashCode look only at reason,
 * and the Throwable constructor fills reason with String.valueOf of the exception.
 */
package unnamed;

public final class FailedResult implements ActionResult {
    public final String reason;

    public FailedResult(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        if (this.reason.equals(((FailedResult) obj).reason)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // A reason of timeout prints as Failed(reason=timeout).
        return StringConcat.concat("Failed(reason=", this.reason, ")");
    }

    /** The failure of a caught call (runCatching), its reason the exception's text. */
    public FailedResult(Throwable exception) {
        this(String.valueOf(exception));
    }
}
