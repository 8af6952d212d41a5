/*
 * Immutable value pairing a heard-at time with a non-null via string. Equality, hashing and the
 * text form are all built from both fields.
 */
package unnamed;

public final class RelayedHeard {
    public final long heardAt;
    public final String via;

    public RelayedHeard(long j, String str) {
        // Throws NullPointerException for a null via at construction, so hashCode can call
        // via.hashCode() without a check.
        str.getClass();
        this.heardAt = j;
        this.via = str;
    }

    public final long getHeardAt() {
        return this.heardAt;
    }

    public final String getVia() {
        return this.via;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelayedHeard)) {
            return false;
        }
        RelayedHeard relayedHeard = (RelayedHeard) obj;
        if (this.heardAt != relayedHeard.heardAt) {
            return false;
        }
        if (!Equality.equal(this.via, relayedHeard.via)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects that are equal share heardAt and via, so they hash alike. For heardAt 1,
        // Long.hashCode gives 1 and the result is via.hashCode() + 31.
        return this.via.hashCode() + (Long.hashCode(this.heardAt) * 31);
    }

    @Override
    public final String toString() {
        return "RelayedHeard(heardAt=" + this.heardAt + ", via=" + this.via + ")";
    }
}
