package unnamed

import app.valtalio.knit.R
import app.valtalio.knit.mesh.protocol.ReplyRef

suspend fun moderationReplyContinuation(
    service: ChatViewModel,
    replyRef: ReplyRef?,
    text: String,
    media: IngestedMedia?,
    history: ArrayList<*>
){
    // Once the message went out the flag is left as is; on every other path it is cleared.
    var success = false
    try {
        val impl = service.resolveReplyRef(replyRef)
        val sent = service.dispatchMessage(
            text,
            media,
            history,
            impl
        )
        if (sent) {
            success = true
            service.linkPreview.value = null
            service.locationJob?.cancel(null)
            service.locationJob = null
            service.locationStopped = false
            service.locationState.value = null
            service.lastLinkUrl = null
            service.failedLinkUrls.clear()
            // Incremented by one per successful send, e.g. 3 becomes 4.
            service.linkPreviewCount.value = service.linkPreviewCount.value + 1
            service.draftStore.restartJob(service.conversationId)
            if (service.resolvedProfile != null) {
                // Reset to an empty draft rather than null, and only when a draft was kept.
                service.resolvedProfile = DraftState("")
            }
            service._scrollEvents.tryEmit(Unit)
        } else {
            // A refused send shows the moderation message and keeps the draft and reply target.
            service._events.tryEmit(R.string.moderation_text_blocked)
        }
    } finally {
        if (!success) {
            service._isTyping.value = false
        }
    }

}
