/*
 * Pairs raw offer bytes with the peer's wire data and answers two questions about that peer.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.Protocol;

public final class PeerOffer {

    public final byte[] payload;
    public final Protocol.PeerWire peer;

    public PeerOffer(byte[] payload, Protocol.PeerWire peer) {
        this.payload = payload;
        this.peer = peer;
    }

    public final boolean needsProof() {
        // Proof is needed only when the peer offers it and no nonce hex is present.
        return peer.getOffersProof() && peer.getNonceHex() == null;
    }

    public final boolean supportsLargeMessages() {
        long caps = peer.getCapabilities();
        // 1048576 is bit 20 (1L << 20) of the capability mask.
        return (caps & 1048576L) != 0L;
    }
}
