package unnamed

import androidx.room.withTransaction
import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.GroupRatchetHeader
import app.valtalio.knit.mesh.protocol.RelayEnvelope

/**
 * Commits an opened group ratchet frame: in one database transaction the frame is opened again with
 * the sender's chain, the chain's advance is kept and the given handling runs (GroupRatchetSender);
 * false when the frame no longer opens, and then nothing runs.
 */
class GroupChatContinuation(
    @JvmField val manager: MeshManager,
    @JvmField val groupId: String,
    @JvmField val envelope: RelayEnvelope,
    @JvmField val header: GroupRatchetHeader,
    @JvmField val enc: EncEnvelope,
    @JvmField val aad: ByteArray,
    @JvmField val receivedAt: Long,
) {
    suspend operator fun invoke(block: suspend () -> Unit): Boolean =
        manager.database.withTransaction {
            GroupRatchetSender(
                manager.groupSeedSync, header, groupId, envelope.senderId,
                enc.ct, enc.nonce, aad, receivedAt, block,
            )
        }
}
