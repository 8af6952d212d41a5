/*
 * Runs one chat action chosen by id. Ids 0 and 1 cancel or decline the session named by
 * navigationFlow. Id 2 broadcasts navigationFlow through the mesh service, and any other id looks
 * up a timeout for it. A broadcast outcome of unknownId resets link-preview state and the draft
 * job, then signals messagePosted; other outcomes show a toast.
 */
package unnamed

import app.valtalio.knit.R
import kotlin.math.max
import kotlinx.coroutines.flow.update

class PostMessageJob(
  private val context: ChatViewModel,
  private val navigationFlow: String,
  val id: Byte,
) {
  suspend operator fun invoke() {
    when (id) {
      0.toByte() -> {
        context.sessionRepository.cancelSession(navigationFlow)
      }

      1.toByte() -> {
        context.sessionRepository.declineSession(navigationFlow)
      }

      2.toByte() -> sendModerated()

      else -> sendWithTimeout()
    }
  }

  private suspend fun sendModerated() {
    val c = context
    // Only a post that did not go through clears isTyping here
    var posted = false
    try {
      // The cast requires meshService to be a GroupMessenger, or it throws ClassCastException.
      when (val outcome = (c.meshService as GroupMessenger).broadcastMessage(navigationFlow)) {
        unknownId -> {
          posted = true
          c.pendingLinkPreview.set(null)
          c.lastLinkUrl = null
          c.failedLinkUrls.clear()
          c.linkPreviewCount.value += 1
          c.draftStore.restartJob(c.conversationId)
          if (c.summary != null) c.summary = ""
          c.messagePosted.store(Unit)
        }

        elementId -> c.toastStore.store(R.string.moderation_text_blocked)

        is elementType -> {
          // Ordinals 0 and 1 share one message; an ordinal above 7 throws.
          val resId = when (outcome.elementType.ordinal) {
            0, 1 -> R.string.chat_mesh_post_not_connected
            2 -> R.string.chat_mesh_post_room_off
            3 -> R.string.chat_mesh_post_channel_unusable
            4 -> R.string.chat_mesh_post_too_soon
            5 -> R.string.chat_mesh_post_too_large
            6 -> R.string.chat_mesh_post_no_air
            7 -> R.string.chat_mesh_post_refused
            else -> throw NoWhenBranchMatchedException()
          }
          c.toastStore.store(resId)
        }

        else -> throw NoWhenBranchMatchedException()
      }
    } finally {
      if (!posted) c.isTyping.value = false
    }
  }

  private suspend fun sendWithTimeout() {
    val c = context
    // The lookup result must be a Number; zero or a negative value leaves timeoutSeconds
    // unchanged.
    val resolvedTimeout = (runDatabaseWork(
      TimeoutLookup(c.conversationId, navigationFlow),
      c.meshDatabase.room.dispatcher,
      true,
      false,
    ) as Number).toInt()
    // Raise the cooldown to the looked-up value, capped at 5000
    if (resolvedTimeout > 0) {
      val clampedTimeout = resolvedTimeout.coerceAtMost(5000)
      // update keeps the larger of the current and clamped values, so the cooldown never drops
      // here; e.g. 8000 becomes 5000, but a current 6000 stays 6000.
      c.timeoutSeconds.update { max(it, clampedTimeout) }
    }
  }
}
