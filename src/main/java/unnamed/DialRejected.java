package unnamed;

import app.valtalio.knit.mesh.protocol.Protocol;

/**
 * A dial whose peer answered but failed or lacked its proof: the peer's hello and why it was rejected.
 */
public final class DialRejected implements DialOutcome {
    public final Protocol.PeerWire peer;
    public final String reason;

    public DialRejected(Protocol.PeerWire peer, String reason) {
        this.peer = peer;
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final String toString() {
        return "DialRejected(peer=" + this.peer + ", reason=" + this.reason + ")";
    }
}
