/*
 * Pairs a peer's advertised Protocol.PeerWire with the Wi-Fi Aware PeerHandle it was discovered
 * through, as an immutable value. Equality and hashing use both fields, so the same advert seen
 * through a different handle counts as a different peer.
 */
package unnamed;

import android.net.wifi.aware.PeerHandle;

import app.valtalio.knit.mesh.protocol.Protocol;

public final class DiscoveredPeer {
    public final Protocol.PeerWire advert;
    public final PeerHandle peerHandle;

    public DiscoveredPeer(Protocol.PeerWire peerWire, PeerHandle peerHandle) {
        this.advert = peerWire;
        this.peerHandle = peerHandle;
    }

    public final Protocol.PeerWire getAdvert() {
        return this.advert;
    }

    public final PeerHandle getPeerHandle() {
        return this.peerHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DiscoveredPeer)) return false;
        DiscoveredPeer discoveredPeer = (DiscoveredPeer) obj;
        return this.advert.equals(discoveredPeer.advert) && this.peerHandle.equals(discoveredPeer.peerHandle);
    }

    @Override
    public final int hashCode() {
        // Computed as the advert hash times 31 plus the handle hash, which fits equals comparing
        // both fields; a null field throws NullPointerException here and in equals.
        return this.peerHandle.hashCode() + (this.advert.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DiscoveredPeer(advert=" + this.advert + ", peerHandle=" + this.peerHandle + ")";
    }
}
