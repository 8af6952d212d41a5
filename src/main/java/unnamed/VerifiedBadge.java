/*
 * Immutable badge made of a required name and an expiry time, with equality and hashing over both.
 * The text form labels the name as b and the expiry as exp.
 */
package unnamed;

public final class VerifiedBadge {
    public final String name;
    public final long expiresAt;

    /**
     * The expiry comes first in the parameters, opposite to the field order; a null name throws
     * NullPointerException.
     */
    public VerifiedBadge(long expiresAt, String name) {
        name.getClass();
        this.name = name;
        this.expiresAt = expiresAt;
    }

    public final String getName() {
        return this.name;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    @Override
    public final String toString() {
        return "VerifiedBadge(b=" + this.name + ", exp=" + this.expiresAt + ")";
    }

    @Override
    public final int hashCode() {
         // For example, name "a" (hash 97) and expiresAt 5 give 97 * 31 + 5 = 3012.
         int hashCode = this.name.hashCode() * 31;
         hashCode += Long.hashCode(this.expiresAt);

        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerifiedBadge) {
                VerifiedBadge badge = (VerifiedBadge)other;
                if (Equality.areEqual(this.name, badge.name) && this.expiresAt == badge.expiresAt) {
                    return true;
                }

                return false;
            }

            return false;
        }
        return true;
    }
}
