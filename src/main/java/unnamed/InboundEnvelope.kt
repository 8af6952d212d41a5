package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope

/**
 * An envelope as a link hands it up ([MeshTransport.inbound]): when [forward] is set, the link it
 * came in on passes it on to its other peers, skipping [exceptSource].
 */
class InboundEnvelope(
    val envelope: WireEnvelope,
    val forward: Boolean,
    val exceptSource: EnvelopeOrigin,
)
