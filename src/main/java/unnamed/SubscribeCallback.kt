package unnamed

import android.net.wifi.aware.DiscoverySessionCallback
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.SubscribeDiscoverySession
import app.valtalio.knit.mesh.protocol.Protocol

/**
 * The Wi-Fi Aware subscribe session's events: a publisher found is recorded with its advert (the
 * publish info starts with `nodeId|VERSION|capsHex`) and becomes a known peer that discovery
 * messages can reach, and is sent this node's token; messages go to the transport.
 */
class SubscribeCallback(private val transport: WifiAwareTransport) : DiscoverySessionCallback() {
    override fun onSubscribeStarted(session: SubscribeDiscoverySession) {
        transport.subscribeSession = session
        transport.subscribeStartedAtMs = android.os.SystemClock.elapsedRealtime()
    }

    override fun onServiceDiscovered(peerHandle: PeerHandle, serviceSpecificInfo: ByteArray?, matchFilter: MutableList<ByteArray>?) {
        val session = transport.subscribeSession ?: return
        val wire = serviceSpecificInfo?.let { Protocol.parse(it.decodeToString()) } ?: return
        if (wire.nodeId == transport.localNodeId) return
        synchronized(transport.lock) {
            transport.discoveredPeers[wire.nodeId] = DiscoveredPeer(wire, peerHandle)
        }
        transport.knownPeers[wire.nodeId] = WifiAwareTransport.PeerWireRoute(session, peerHandle)
        transport.identityResolver.bind(WifiAwareTransport.PeerRef(session, peerHandle), wire.nodeId)
        transport.sendEnvelopeToPeer(PeerInfo(wire.nodeId, wire.protoVersion, wire.capabilities))
        // The found publisher hears this node's token, and answers with its own (onMessageReceived): each side then
        // holds the other's, which the run loop needs to open a data path to it (shouldRelay).
        transport.publishAnnounce(wire.nodeId)
        transport.wakeChannel.trySend(Unit)
    }

    override fun onMessageReceived(peerHandle: PeerHandle, message: ByteArray) {
        transport.onMessageReceived(peerHandle, message, transport.subscribeSession)
    }

    override fun onSessionConfigFailed() {
        transport.subscribing.set(false)
        transport.onAttachFailed("subscribe", null)
    }

    override fun onSessionTerminated() {
        transport.subscribeSession = null
        transport.subscribing.set(false)
    }
}
