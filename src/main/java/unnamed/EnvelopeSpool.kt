package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope

/** Where the relay keeps a direct envelope it forwarded, for the recipients it was meant for. */
interface EnvelopeSpool {
    suspend fun store(envelope: RelayEnvelope, recipients: Set<String>)

    /** Drops envelope [id] kept for [recipient]: the recipient acknowledged it. */
    suspend fun remove(id: String, recipient: String)
}
