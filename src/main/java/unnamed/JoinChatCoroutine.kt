/*
 * Sends a composed message from the chat screen: it derives the conversation kind from the chat
 * id, refuses a deleted group, resolves languages, alias and link card, then dispatches. On
 * success it resets link-preview and outgoing-location state, opens a session and signals exit; on
 * refusal it shows a toast. The __videoInProgress flag is cleared in finally unless dispatch
 * succeeded.
 */
package unnamed

import app.valtalio.knit.R
import app.valtalio.knit.mesh.protocol.DeclaredLangs
import app.valtalio.knit.mesh.protocol.ReplyRef

private suspend fun ChatViewModel.joinChatCoroutine(
    reply: ReplyRef?,
    text: String,
    langHint: String,
    aliasHint: String,
    body: String,
    media: ArrayList<AttachmentData<*>>,
    thread: List<String>,
) {
    // Starts true so an early return or exception also clears the busy flag.
    var __videoFailed = true
    try {
    val author = resolveReplyAuthor(reply)
    // Exact ids are checked before prefixes; e.g. "g-7" is a group, any unmatched id a direct
    // message.
    val kind =
        when {
            chatId == "nearby" -> ConversationKind.NEARBY
            chatId == "m-public" -> ConversationKind.MESHTASTIC
            chatId.startsWith("g-") -> ConversationKind.GROUP
            chatId.startsWith("c-") -> ConversationKind.COMMONS
            else -> ConversationKind.DM
        }
    // A group that no longer exists can't be sent into: show a message and stop.
    if (kind == ConversationKind.GROUP && membershipRepository.findGroup(chatId) == null) {
        _toast.send(R.string.chat_gone)
        return
    }
    val langs: DeclaredLangs = resolveLanguages(text, langHint)
    val recipientAlias = resolveAlias(text, aliasHint)
    val commonsLink = getLinkCard(body)
    if (dispatchMessage(body, commonsLink, media, author, thread, langs, recipientAlias)) {
        __videoFailed = false
        _linkPreview.value = null
        outgoingLocationSession?.cancel()
        outgoingLocationSession = null
        outgoingLocationStopped = false
        _outgoingLocation.value = null
        lastFetchedLink = null
        failedPreviewUrls.clear()
        _linkPreviewScratchCount.value += 1
        sessionFactory.open(chatId)
        if (incognitoIdentity != null) incognitoIdentity = ProfileDefaults.DEFAULT
        _exitChat.send(Unit)
    }  else {
        _toast.send(
            if (isCommons) R.string.chat_commons_not_joined else R.string.moderation_text_blocked,
        )
    }
    } finally {
        // Clear the busy flag unless the message was handed off.
        if (__videoFailed) __videoInProgress.value = false
    }

}
