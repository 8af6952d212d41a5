/*
 * Pairs an InetAddress with a hostname normalized by HostNames.c, and uses both for equality,
 * hashing and the name/address string form.
 */
package unnamed;

import java.net.InetAddress;

public final class HostAddress {
    public final InetAddress address;
    public final String name;

    public HostAddress(String str, InetAddress inetAddress) {
        inetAddress.getClass();
        this.address = inetAddress;
        String canonical = HostNames.c(str);
        // A null result from HostNames.c sends the raw name to
        // ProtoSerialization.throwIllegalArgumentMessage, and the throw null after it keeps the
        // constructor from completing.
        if (canonical != null) {
            this.name = canonical;
            return;
        }
        ProtoSerialization.throwIllegalArgumentMessage("unexpected hostname: ".concat(str));
        throw null;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof HostAddress) && ((HostAddress) obj).name.equals(this.name) && Objects2.c(((HostAddress) obj).address, this.address)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Equal objects have an equal name and address, so they always get equal hashes.
        return this.address.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(this.name);
        sb.append('/');
        sb.append(this.address.getHostAddress());
        return sb.toString();
    }
}
