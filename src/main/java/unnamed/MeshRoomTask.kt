package unnamed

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
        // A stored blob is shown as it is; only a missing one is requested.
        if (!mesh.attachmentStore.blobStore.exists(hash)) {
            mesh.avatarFetcher.broadcastRequest(hash)
        }
    }
}
