package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope

/**
 * An envelope as a link hands it up ([MeshTransport.inbound]): when [forward] is set, the link it
 * came in on passes it on to its other peers, skipping [exceptSource]. [kind] is the link that heard it (its
 * [MeshTransport.id]), which MeshRelay.ingest hands on to MeshManager.handleIncoming.
 */
class InboundEnvelope(
    val envelope: WireEnvelope,
    val forward: Boolean,
    val exceptSource: EnvelopeOrigin,
    val kind: TransportKind = TransportKind.Other,
)
