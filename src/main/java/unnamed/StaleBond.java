/*
 * Value object for one non-null address string; equality, hash and text all derive from that
 * address alone.
 */
package unnamed;

public final class StaleBond implements Reference2 {
    public final String address;

    public StaleBond(String address) {
        // A null address throws NullPointerException here.
        address.getClass();
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaleBond)) {
            return false;
        }
        StaleBond other = (StaleBond) obj;
        // Compares the addresses by value, not by reference.
        if (!Equality.areEqual(this.address, other.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.join("StaleBond(address=", this.address, ")");
    }
}
