/*
 * Passes the relay envelope to the messenger's delivery policy for dispatch, together with the
 * endpoint and name that the dispatch should exclude.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope

/** Relays chat envelopes over the mesh. */
class ChatRelaySender(
    val client: GroupMessenger,
) {
    suspend fun sendEnvelope(
        envelope: RelayEnvelope,
        excludedEndpoint: ChatContent?,
        excludedName: String,
        recipientName: String,
    ) {
        client.deliveryPolicy.dispatchEnvelope(envelope, excludedEndpoint, excludedName)
    }
}
