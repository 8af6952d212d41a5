package unnamed

import androidx.room.util.performSuspending
import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * One of the chat screen's room actions, chosen by [variant]: cancelling or declining a file transfer (through the
 * chat's FileTransferManager), downloading an attachment on the mesh's scope (MeshRoomTask), or raising the page
 * limit to the count of messages from the revealed one to the newest (SqlQueryContinuation kind 9). Variant
 * 3 posts the Meshtastic room's line to the mesh (GroupMessenger.broadcastMessage, from ChatViewModel.sendMessage).
 * The chat's actions (ActionContinuation) launch it as a coroutine block.
 */
class ChatPostContinuation(

    val session: ChatViewModel,

    val roomId: String,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,

    val variant: Byte,

) : suspend (CoroutineScope) -> Unit {

    /**
     * Values 0 to 3 pick a room action; every other value falls through to the poll interval
     * branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {

            0.toByte() -> session.transferManager.cancelSession(roomId)

            1.toByte() -> session.transferManager.declineSession(roomId)

            2.toByte() -> {
                // The chat's meshLink is the send side (GroupMessenger); the mesh is the container's MeshManager.
                val mesh = GlobalContext.get().get<MeshManager>()
                mesh.scope.launch(block = MeshRoomTask(mesh, roomId, null))
            }

            3.toByte() -> {
                val flag = session._isTyping
                val toasts = session.toastChannel
                var sent = false
                try {
                    val meshLink = session.meshLink as GroupMessenger
                    val result = meshLink.broadcastMessage(roomId)
                    when (result) {
                        // Only this branch sets sent, so only a successful post keeps the
                        // recording flag.
                        unknownId -> {
                            sent = true
                            session.linkPreview.value = null
                            session.lastLinkUrl = null
                            session.failedLinkUrls.clear()
                            val counter = session.linkPreviewCount
                            // Counter goes up by one per successful post, for example 4 becomes 5.
                            val next = ((counter.value as Number).toInt() + 1)
                            counter.value = next
                            val list = session.draftStore
                            list.restartJob(session.conversationId)
                            if (session.resolvedProfile != null) {
                                session.resolvedProfile = DraftState("")
                            }
                            session._scrollEvents.tryEmit(Unit)
                            // The finally block still runs here, but with sent true it leaves the
                            // flag alone.
                            return
                        }
                        is elementType -> {
                            // The board's refusal, by the SendStatus it gave: NO_BOARD and NOT_READY share one
                            // message. Guess: no SendStatus of this version is a channel the board cannot use
                            // (chat_mesh_post_channel_unusable); KNIT_ON_PRIMARY is the dedicated-channel set-up.
                            val resId = when (result.elementType) {
                                SendStatus.NO_BOARD, SendStatus.NOT_READY -> R.string.chat_mesh_post_not_connected
                                SendStatus.ROOM_OFF -> R.string.chat_mesh_post_room_off
                                SendStatus.KNIT_ON_PRIMARY -> R.string.chat_mesh_post_dedicated
                                SendStatus.TOO_SOON -> R.string.chat_mesh_post_too_soon
                                SendStatus.TOO_LARGE -> R.string.chat_mesh_post_too_large
                                SendStatus.NO_AIR -> R.string.chat_mesh_post_no_air
                                SendStatus.NAK -> R.string.chat_mesh_post_refused
                            }
                            toasts.tryEmit(resId)
                        }
                        elementId -> {
                            toasts.tryEmit(R.string.moderation_text_blocked)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } finally {
                    // A successful post leaves the flag as it is.
                    if (!sent) {
                        // Reached on a rejection, on blocked text, or when broadcastMessage or
                        // the result handling throws.
                        flag.value = false
                    }
                }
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
