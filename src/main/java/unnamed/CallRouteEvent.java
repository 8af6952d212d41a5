/*
 * Immutable value describing how a call was routed: local and remote enum values, optional
 * protocol and network kinds, a direct flag and a sequence number. writeTo writes these as JSON
 * fields through JsonWriter under the event name "call_route". equals, hashCode and toString all
 * treat the six fields as plain value data.
 */
package unnamed;

import java.io.IOException;

public final class CallRouteEvent implements StreamWritable {
    public final Enum local;

    public final Enum remote;

    public final ProtocolKind protocol;

    public final NetworkKind network;

    public final boolean direct;

    public final int seq;

    @Override
    public final void writeTo(JsonWriter holder) throws IOException {
        // local and remote are always written, while the proto and net keys are left out entirely
        // when their value is null rather than written as null.
        holder.appendEnumField("local", this.local);
        holder.appendEnumField("remote", this.remote);
        ProtocolKind protocol = this.protocol;
        if (protocol != null) {
            holder.appendEnumField("proto", protocol);
        }

        NetworkKind network = this.network;
        if (network != null) {
            holder.appendEnumField("net", network);
        }

        holder.appendJsonKey("direct").append(this.direct);
        // seq is an int but goes through the long writer, which widens it with no loss.
        holder.appendJsonLong(this.seq, "seq");
    }

    @Override
    public String getName() {
        return "call_route";
    }

    public CallRouteEvent(Enum local, Enum remote, ProtocolKind protocol, NetworkKind network, boolean direct, int seq) {
        this.local = local;
        this.remote = remote;
        this.protocol = protocol;
        this.network = network;
        this.direct = direct;
        this.seq = seq;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallRouteEvent)) {
            return false;
        } else {
            CallRouteEvent event = (CallRouteEvent) other;
            // local and remote are dereferenced directly, so equals throws if this instance holds
            // null there; the nullable protocol and network are compared through Equality.areEqual
            // instead.
            if (!this.local.equals(event.local)) {
                return false;
            } else if (!this.remote.equals(event.remote)) {
                return false;
            } else if (!Equality.areEqual(this.protocol, event.protocol)) {
                return false;
            } else if (!Equality.areEqual(this.network, event.network)) {
                return false;
            } else if (this.direct != event.direct) {
                return false;
            } else {
                return this.seq == event.seq;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order, and folds in the direct
        // flag through HashCodes.combine. A null protocol or network adds 0, which matches how
        // equals treats them.
        int result = this.local.hashCode() * 31;
        result = (this.remote.hashCode() + result) * 31;
        ProtocolKind protocol = this.protocol;
        result = (result + (protocol == null ? 0 : protocol.hashCode())) * 31;
        NetworkKind network = this.network;
        result = HashCodes.combine((result + (network != null ? network.hashCode() : 0)) * 31, 31, this.direct);
        return Integer.hashCode(this.seq) + result;
    }

    @Override
    public String toString() {
        return "CallRoute(local=" + this.local + ", remote=" + this.remote + ", protocol=" + this.protocol + ", network=" + this.network + ", direct=" + this.direct + ", seq=" + this.seq + ")";
    }
}
