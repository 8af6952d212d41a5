/*
 * Forwards a wire envelope and its relay envelope for one recipient into the owner's outbox,
 * tagged with the Other transport kind.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope

class RelayEnvelopeSender(private val owner: GroupMessenger) {
    suspend operator fun invoke(wireEnvelope: WireEnvelope, relayEnvelope: RelayEnvelope, recipientId: String) {
        val outbox = owner.outbox
        outbox.ingest(wireEnvelope, relayEnvelope, recipientId, TransportKind.Other)
    }
}
