package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope

/**
 * The ingress's hand-on (MeshManager.handleIncoming): a frame marked for relay is passed on one hop
 * more to every link while its ttl allows, and a relayed one-to-one chat is counted as carried.
 * Built by the store module (LambdaFactory 11) over the merged transport and the mesh counters.
 */
class ContactStore(val transport: MeshTransport, val stats: KeyManager) {

    fun forward(envelope: WireEnvelope) {
        if (envelope.hops >= envelope.ttl) return
        transport.dispatch(envelope.relayed())
        stats.framesHandedOn.incrementAndGet()
    }

    fun record(envelope: WireEnvelope, kind: PayloadKind) {
        if (kind == PayloadKind.CONTENT) stats.relayEntriesCarried.incrementAndGet()
    }
}
