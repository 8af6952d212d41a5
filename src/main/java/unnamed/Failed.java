/*
 * Value holder for a failure reason, with equality, hashing and text all driven by the reason
 * string; a null reason can make equals and hashCode throw.
 */
package unnamed;

public final class Failed {
    public final String reason;

    public Failed(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Failed) && this.reason.equals(((Failed) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Failed(reason=", this.reason, ")");
    }
}
