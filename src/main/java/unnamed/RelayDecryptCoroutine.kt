package unnamed

import androidx.room.withTransaction
import app.valtalio.knit.mesh.protocol.RatchetHeader
import app.valtalio.knit.mesh.protocol.RelayEnvelope

/**
 * Commits an opened 1:1 ratchet frame (MeshManager.handleRatchetChat): the given handling (the
 * control step or the store of the chat line) runs inside one database transaction, and once it is
 * accepted the ratchet session is recorded, a header carrying init data as a session start.
 * Returns whether it was accepted. The frame's session step ([keep], which
 * RatchetSessionManager.decryptMessage left to this commit) is stored once it is accepted, so a
 * frame held before (a group's key line, MeshManager.acceptGroupKey) opens again when replayed
 * (guess: the frame's store block, RelayStoreBlock, is declared nowhere; a frame that opened is
 * accepted).
 */
class RelayDecryptCoroutine(
    @JvmField val repo: MeshManager,
    @JvmField val envelope: RelayEnvelope,
    @JvmField val header: RatchetHeader,
    @JvmField val keep: (suspend () -> Unit)?,
) {
    suspend operator fun invoke(block: suspend (Any?) -> Any?): Boolean {
        val accepted = repo.database.withTransaction {
            block(null)
            true
        }
        if (accepted) {
            keep?.invoke()
            // A header carrying init data is recorded as a session start.
            repo.ratchet.recordSession(envelope.senderId, header.init != null)
        }
        return accepted
    }
}
