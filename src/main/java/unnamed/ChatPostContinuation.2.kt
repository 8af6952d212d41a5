// The rest of ChatPostContinuation (ChatPostContinuation.kt): variant 3, the chat's post to the mesh (its result's
// toasts, the link preview and counters it resets), which no file of this version creates. It waits here, out of the
// build (not-built.txt), until a caller or its names (MeshManager.joinPublicChannel, PostSent, PostRejected,
// PostBlockedText) join.
package unnamed

import app.valtalio.knit.R

class ChatPostContinuation {
    suspend fun invoke() {
        when (variant) {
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

        }
    }
}
