/*
 * Carries one received mesh message: its wire envelope, relay envelope, sending peer's id, receive
 * time and the transport it came through. All fields are final, and totalSize reports the wire
 * byte count.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

/**
 * A decoded inbound packet.
 */
public final class MeshPacket {
    public final WireEnvelope wire;
    public final RelayEnvelope relay;
    public final String peerId;
    public final long receivedAt;
    public final TransportKind origin;

    static {
        // Reading both companions makes the envelope classes initialise when this class loads.
        RelayEnvelope.Companion relayCompanion = RelayEnvelope.Companion;
        WireEnvelope.Companion wireCompanion = WireEnvelope.Companion;
    }

    public MeshPacket(WireEnvelope wire, RelayEnvelope relay, String peerId, long receivedAt, TransportKind origin) {
        this.wire = wire;
        this.relay = relay;
        this.peerId = peerId;
        this.receivedAt = receivedAt;
        this.origin = origin;
    }

    /** Size of the signed bytes plus the signature. */
    public final long totalSize() {
        WireEnvelope wire = this.wire;
        // E.g. 120 signed bytes and a 64-byte signature give 184; the int sum is widened to long
        // only on return.
        return wire.getSigned().length + wire.getSig().length;
    }

    public final RelayEnvelope getRelay() {
        return relay;
    }

    public final String getPeerId() {
        return peerId;
    }

    public final TransportKind getOrigin() {
        return origin;
    }

    public final long getReceivedAt() {
        return receivedAt;
    }

    public final WireEnvelope getWire() {
        return wire;
    }
}
