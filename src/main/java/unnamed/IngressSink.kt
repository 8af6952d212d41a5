package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope

/**
 * Where MeshRelay hands an envelope it has taken in for the first time, before it rebroadcasts it:
 * the mesh's own handling (MeshManager.handleIncoming).
 */
fun interface IngressSink {
    suspend fun deliver(wire: WireEnvelope, envelope: RelayEnvelope, source: String, link: TransportKind, direct: Boolean)
}
