package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope

/**
 * The ingress's hand-on (MeshManager.handleIncoming): a frame marked for relay is counted as handed on while its ttl
 * allows, and a relayed one-to-one chat is counted as carried. The sending itself is MeshRelay's rebroadcast, which
 * follows the local delivery (skipping the peers that hold the frame, cancelled once two others do); sending it here
 * too put every relayed frame out twice, once back to the peer it came from.
 * Built by the store module (LambdaFactory 11) over the merged transport and the mesh counters.
 */
class ContactStore(val transport: MeshTransport, val stats: KeyManager) {

    fun forward(envelope: WireEnvelope) {
        if (envelope.hops >= envelope.ttl) return
        stats.framesHandedOn.incrementAndGet()
    }

    fun record(envelope: WireEnvelope, kind: PayloadKind) {
        if (kind == PayloadKind.CONTENT) stats.relayEntriesCarried.incrementAndGet()
    }
}
