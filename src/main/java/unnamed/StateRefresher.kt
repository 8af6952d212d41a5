package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Waits for the session's readiness: when ready, shows the media error for
 * [roomId]; otherwise publishes a closing state that notes whether the target
 * for [roomId] already has a link.
 */
internal suspend fun ChatViewModel.refreshState(roomId: String) {
    // This suspends until the session's readiness is known.
    val ready = preferencesRepository.directTransferConsented.first()
    if (ready) {
        showMediaError(roomId)
    } else {
        val target = (mediaUploader.sessionsFlow.state.value)[roomId]
        // A room with no target counts as not awaiting a key.
        val awaitingChatKey = target?.link != null
        shareTarget.value = ChatClosing(roomId, closing = true, awaitingChatKey = awaitingChatKey)
    }
}

/**
 * In quiet mode, waits until quiet mode ends and fetches nothing; otherwise
 * fetches the link preview for [row] when the current settings allow it.
 */
internal suspend fun ChatViewModel.refreshLink(row: String) {
    if (currentQuietMode.value) {
        // This returns once quiet mode ends without fetching; a later refresh does the fetch.
        awaitUntil(currentQuietMode) { !it }
        return
    }
    val controls = (cellLink.fetcher as SettingsWrapper).settings.stateFlow.value
    if (shouldSendLinkPreview(row, null, controls)) fetchLinkPreview(row)
}

/**
 * Retries the stored transfer for [roomId] and reports any failure reason; an
 * unreadable entry is also marked false in [pendingTransfers].
 */
internal suspend fun ChatViewModel.refreshQueued(roomId: String) {
    // A toolbar-menu error is shown instead of retrying.
    checkToolbarMenu()?.let {
        showError(it, toastChannel)
        return@refreshQueued
    }
    val result = mediaUploader.retryTransfer(roomId)
    if (result is EmptyText) {
        showError(result.reason.toErrorCode(), toastChannel)
        if (result.reason == FailureReason.Unreadable) {
            pendingTransfers.update {
                // The update lambda may rerun, so the map is copied rather than mutated. An empty
                // map becomes an immutable one-entry map.
                if (it.isEmpty()) java.util.Collections.singletonMap(roomId, false)
                else LinkedHashMap(it).apply { put(roomId, false) }
            }
        }
    }
}
