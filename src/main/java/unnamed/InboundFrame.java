/*
 * Immutable record of one received frame: wire envelope, relay envelope, sending node id,
 * transport kind and whether it came on a link. The flags constructor picks defaults: bit 8 forces
 * TransportKind.Other and bit 0x10 clears onLink. equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

public final class InboundFrame {
    public final WireEnvelope wire;
    public final RelayEnvelope envelope;
    public final String fromNodeId;
    public final TransportKind kind;
    public final boolean onLink;

    // Loads the envelope classes together with this one.
    static {
        RelayEnvelope.Companion relayCompanion = RelayEnvelope.Companion;
        WireEnvelope.Companion wireCompanion = WireEnvelope.Companion;
    }

    public InboundFrame(WireEnvelope wire, RelayEnvelope envelope, String fromNodeId, TransportKind kind, int flags) {
        // e.g. flags 0 keeps the given kind with onLink true; flags 0x18 gives Other with onLink
        // false.
        this(wire, envelope, fromNodeId, (flags & 8) != 0 ? TransportKind.Other : kind, (flags & 0x10) == 0);
    }

    public InboundFrame(WireEnvelope wire, RelayEnvelope envelope, String fromNodeId, TransportKind kind, boolean onLink) {
        this.wire = wire;
        this.envelope = envelope;
        this.fromNodeId = fromNodeId;
        this.kind = kind;
        this.onLink = onLink;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InboundFrame)) return false;
        InboundFrame other = (InboundFrame) o;
        if (!je5.A(this.wire, other.wire)) return false;
        if (!je5.A(this.envelope, other.envelope)) return false;
        if (!je5.A(this.fromNodeId, other.fromNodeId)) return false;
        // kind is compared by identity, as enum constants are.
        if (this.kind != other.kind) return false;
        return this.onLink == other.onLink;
    }

    public final int hashCode() {
        // hashCode calls hashCode on wire, envelope and kind without null checks, so those must be
        // non-null even though equals accepts nulls.
        int hash = this.wire.hashCode() * 31;
        int inner = Utils.hashString((this.envelope.hashCode() + hash) * 31, this.fromNodeId, 31);
        int base = (this.kind.hashCode() + inner) * 31;
        return Boolean.hashCode(this.onLink) + base;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InboundFrame(wire=");
        builder.append(this.wire);
        builder.append(", envelope=");
        builder.append(this.envelope);
        builder.append(", fromNodeId=");
        builder.append(this.fromNodeId);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", onLink=");
        return Hashing.appendAndClose(builder, this.onLink, ")");
    }
}
