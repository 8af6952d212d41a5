/*
 * Pairs an InetAddress with a prefix length as a value object. Equality and the hash both use
 * these two fields. The hash is address.hashCode()·31 + prefixLength.
 */
package unnamed;

import java.net.InetAddress;

public final class GroupAddress {
    public final InetAddress address;
    public final int prefixLength;

    public GroupAddress(InetAddress address, int prefixLength) {
        super();
        // Fails fast with a NullPointerException on a null address, so hashCode can later
        // dereference it.
        address.getClass();
        this.address = address;
        this.prefixLength = prefixLength;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof GroupAddress)) {
            return false;
        } else {
            GroupAddress that = (GroupAddress)other;
            if(!Objects2.areEqual(this.address, that.address)) {
                return false;
            } else {
                return this.prefixLength == that.prefixLength;
            }
        }
    }

    public int hashCode() {
        return Integer.hashCode(this.prefixLength) + this.address.hashCode() * 31;
    }

    public String toString() {
        return "GroupAddress(address=" + this.address + ", prefixLength=" + this.prefixLength + ")";
    }
}
