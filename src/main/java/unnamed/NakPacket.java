/*
 * A ReadyState value for a packet refused with a RoutingError, keyed by its id. Equality needs the
 * same id and the identical reason reference; hashCode is the id's hash times 31 plus the reason's
 * hash, and toString prints the id through PacketIdFormat.
 */
package unnamed;

public final class NakPacket implements ReadyState {
    public final int id;
    public final RoutingError reason;

    public NakPacket(int id, RoutingError reason) {
        this.id = id;
        this.reason = reason;
    }

    public final int getId() {
        return this.id;
    }

    public final RoutingError getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NakPacket) {
                NakPacket other = (NakPacket) o;
                if (this.id != other.id || this.reason != other.reason) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "Nak(id=" + PacketIdFormat.format(this.id) + ", reason=" + this.reason + ")";
    }
}
