package unnamed

import androidx.room.util.performSuspending
import app.valtalio.knit.R
import kotlinx.coroutines.launch

/**
 * One of the chat screen's room actions, chosen by [variant]: cancelling or declining a transfer,
 * starting a mesh room task, posting to the mesh, or raising the poll interval from a stored count.
 */
class ChatPostContinuation(

    val session: ChatViewModel,

    val roomId: String,

    val variant: Byte,

) {

    /**
     * Values 0 to 3 pick a room action; every other value falls through to the poll interval
     * branch.
     */
    suspend fun run() {
        when (variant) {

            0.toByte() -> session.mediaUploader.cancelTransfer(roomId)

            1.toByte() -> session.mediaUploader.declineTransfer(roomId)

            2.toByte() -> {
                val mesh = session.meshLink as MeshManager
                mesh.scope.launch(block = MeshRoomTask(mesh, roomId, null))
            }

            3.toByte() -> {
                val flag = session.isRecordingVideo
                val toasts = session.toastChannel
                var sent = false
                try {
                    val meshLink = session.meshLink as MeshManager
                    val result = meshLink.joinPublicChannel(roomId)
                    when (result) {
                        // Only this branch sets sent, so only a successful post keeps the
                        // recording flag.
                        PostSent -> {
                            sent = true
                            session.linkPreview.set(null)
                            session.lastLinkUrl = null
                            session.failedLinkUrls.clear()
                            val counter = session.linkPreviewCount
                            // Counter goes up by one per successful post, for example 4 becomes 5.
                            val next = ((counter.value as Number).toInt() + 1)
                            counter.value = next
                            val list = session.refreshEvents
                            list.refresh(session.conversationId)
                            if (session.resolvedProfile != null) {
                                session.resolvedProfile = ResolvedProfile.EMPTY
                            }
                            session.videoChannel.tryEmit(Unit)
                            // The finally block still runs here, but with sent true it leaves the
                            // flag alone.
                            return
                        }
                        is PostRejected -> {
                            val resId: Int
                            // Ordinals 0 and 1 share one message; an ordinal above 8 throws
                            // instead of showing a toast.
                            resId = when (result.reason.ordinal) {
                                0, 1 -> R.string.chat_mesh_post_not_connected
                                2 -> R.string.chat_mesh_post_room_off
                                3 -> R.string.chat_mesh_post_dedicated
                                4 -> R.string.chat_mesh_post_channel_unusable
                                5 -> R.string.chat_mesh_post_too_soon
                                6 -> R.string.chat_mesh_post_too_large
                                7 -> R.string.chat_mesh_post_no_air
                                8 -> R.string.chat_mesh_post_refused
                                else -> throw NoWhenBranchMatchedException()
                            }
                            toasts.tryEmit(resId)
                        }
                        PostBlockedText -> {
                            toasts.tryEmit(R.string.moderation_text_blocked)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } finally {
                    // A successful post leaves the flag as it is.
                    if (!sent) {
                        // Reached on a rejection, on blocked text, or when joinPublicChannel or
                        // the result handling throws.
                        flag.value = false
                    }
                }
            }

            else -> {
                val provider = session.userIdProvider
                val chatId = session.conversationId
                val database = provider.dao.database
                // The stored count sets the new interval; zero or less leaves it untouched.
                val count = (performSuspending(database, true, false, RejoinFetch(chatId, roomId, null, 9.toByte())) as Number).toInt()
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
