package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

/** An incoming envelope as it arrived: the wire frame, its decoded envelope, the peer it came from and the link. */
public final class EnvelopeContext {
    public final WireEnvelope wire;
    public final RelayEnvelope relay;
    public final String peerId;
    public final TransportKind payload;

    public EnvelopeContext(WireEnvelope wire, RelayEnvelope relay, String peerId, TransportKind payload) {
        this.wire = wire;
        this.relay = relay;
        this.peerId = peerId;
        this.payload = payload;
    }
}
