package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat's downloadAttachment (ActionContinuation 14, ChatPostContinuation variant 2), launched in the mesh's
 * scope: asks the connected peers for the attachment's blob, as an incoming chat does for an attachment it lacks.
 */
class MeshRoomTask(
    val mesh: MeshManager,
    val hash: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mesh.avatarFetcher.broadcastRequest(hash)
    }
}
