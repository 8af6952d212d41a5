/*
 * Immutable bundle pairing a wire envelope and its relay envelope with the peer id, a timestamp
 * and the transport kind. All fields are final and set once by the constructor.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

public final class EnvelopeBundle {
    public final TransportKind payload;
    public final String peerId;
    public final RelayEnvelope relay;
    public final long timestamp;
    public final WireEnvelope wire;

    // Touches the envelope companions so both classes are initialized with this one.
    static {
        RelayEnvelope.Companion relayCompanion = RelayEnvelope.Companion;
        WireEnvelope.Companion wireCompanion = WireEnvelope.Companion;
    }

    public final RelayEnvelope getRelayEnvelope() {
        return this.relay;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final TransportKind getPayload() {
        return this.payload;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final WireEnvelope getWireEnvelope() {
        return this.wire;
    }

    public EnvelopeBundle(WireEnvelope wire, RelayEnvelope relay, String peerId, long timestamp, TransportKind payload) {
        // Calling getClass() on each object argument throws NullPointerException on null before
        // any field is assigned; timestamp is a primitive and needs no check.
        wire.getClass();
        relay.getClass();
        peerId.getClass();
        payload.getClass();
        this.wire = wire;
        this.relay = relay;
        this.peerId = peerId;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
