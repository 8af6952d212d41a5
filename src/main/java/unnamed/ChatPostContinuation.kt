package unnamed

import androidx.room.util.performSuspending
import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One of the chat screen's room actions, chosen by [variant]: cancelling or declining a file transfer (through the
 * chat's FileTransferManager), downloading an attachment on the mesh's scope (MeshRoomTask), or raising the page
 * limit to the count of messages from the revealed one to the newest (SqlQueryContinuation kind 9). Variant
 * 3, posting to the mesh, which no file of this version creates, waits in the piece ChatPostContinuation.2.kt. The
 * chat's actions (ActionContinuation) launch it as a coroutine block.
 */
class ChatPostContinuation(

    val session: ChatViewModel,

    val roomId: String,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,

    val variant: Byte,

) : suspend (CoroutineScope) -> Unit {

    /**
     * Values 0 to 2 pick a room action; every other value falls through to the poll interval
     * branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {

            0.toByte() -> session.transferManager.cancelSession(roomId)

            1.toByte() -> session.transferManager.declineSession(roomId)

            2.toByte() -> {
                val mesh = session.meshLink as MeshManager
                mesh.scope.launch(block = MeshRoomTask(mesh, roomId, null))
            }

            else -> {
                val provider = session.messageRepository
                val chatId = session.conversationId
                val database = provider.dao.db
                // The stored count sets the new interval; zero or less leaves it untouched.
                val count = (performSuspending(database, true, false) { SqlQueryContinuation(chatId, roomId, null, 9.toByte()).invoke(it, null) } as Number).toInt()
                if (count > 0) {
                    val interval = session.pollIntervalSeconds
                    while (true) {
                        val current = interval.value
                        // The count is capped at 5000 and never goes below the current value, so
                        // the interval only rises: count 7000 with current 30 gives 5000; count 10
                        // with current 60 keeps 60.
                        val cap = (if (count <= 5000) count else 5000).coerceAtLeast((current as Number).toInt())
                        // Retry until the compare-and-set takes.
                        if (interval.compareAndSet(current, cap)) break
                    }
                }
            }
        }
    }
}
