package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat's downloadAttachment (ChatPostContinuation variant 2), run on the mesh's scope: an attachment whose blob is
 * not stored yet is asked of the peers, as an incoming message asks for it (MeshManager.onChatAttachment), but without
 * the store's size bound that holds the automatic requests back. Guess: the id the message row hands is the
 * attachment's hash.
 */
class MeshRoomTask(
    val mesh: MeshManager,
    val hash: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The tap approves the fetch of every message carrying this attachment (DatabaseOperation 9, as the first
        // commit's ContinuationTask runs it first), so its row leaves the awaiting state.
        performSuspending(mesh.messageDao.db, false, true) { DatabaseOperation(hash, null, 9).m(it, null) }
        // A stored blob is shown as it is; only a missing one is requested.
        if (!mesh.attachmentStore.blobStore.exists(hash)) {
            mesh.avatarFetcher.broadcastRequest(hash)
        }
    }
}
