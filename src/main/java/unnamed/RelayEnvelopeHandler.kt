/*
 * Applies a relayed profile update inside a write session and, if that fails, stores the signed
 * envelope in the database. The sender and timestamp come from the relay envelope. The rest comes
 * from the constructor, and the owner's result is returned unchanged in both cases.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.PrekeyInfo
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope

class RelayEnvelopeHandler(
    val owner: MeshManager,
    val relayEnvelope: RelayEnvelope,
    val profileContent: ProfileContent,
    val recipientId: String,
    val sentAt: Long,
    val prekeyInfo: PrekeyInfo,
    val retry: Boolean,
    val wireEnvelope: WireEnvelope
) : suspend (WriteSession) -> Any? {

    override suspend operator fun invoke(session: WriteSession): Any? {

        val given_senderId =  relayEnvelope.senderId
        // Caps sentAt at the owner's clock: with now 1000 and sentAt 1500, 1000 is passed.
        val given_sentAt = kotlin.math.min(owner.clock.now(), relayEnvelope.sentAt)
        val handleProfileUpdate = owner.handleProfileUpdate(
            given_senderId, profileContent, recipientId, sentAt, prekeyInfo,
            given_sentAt, retry)


        // On failure the signed envelope is written to the database
        if (handleProfileUpdate is FailureResult) {
            val contactStore = owner.contactStore
            val pending = EnvelopeInsert(
                relayEnvelope.senderId, wireEnvelope.signed,
                wireEnvelope.sig, owner.capTimestamp(relayEnvelope.sentAt), null
            )
            ContextRunner.runOnDatabase(pending, contactStore.database.dispatchers, false, true)
        }

        return handleProfileUpdate
    }

}
