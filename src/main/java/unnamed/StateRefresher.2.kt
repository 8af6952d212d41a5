package unnamed

// Piece of StateRefresher.kt: kind 1 (refreshLink, the link preview fetch), which no file of this version creates,
// beside the kinds that stand in the class; out of the build (README).

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The chat's transfer steps that ActionContinuation launches on the view model's scope: kind 0 is acceptTransfer
 * (kind 16, refreshState), kind 1 refreshLink, kind 2 retryTransfer (kind 19, refreshQueued).
 */
class StateRefresher(
    @JvmField val chat: ChatViewModel,
    @JvmField val roomId: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        when (kind.toInt()) {
            0 -> chat.refreshState(roomId)
            1 -> chat.refreshLink(roomId)
            else -> chat.refreshQueued(roomId)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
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
    // A chat that cannot take a direct transfer shows why instead of retrying.
    transferBlocker()?.let {
        toastChannel.tryEmit(it)
        return@refreshQueued
    }
    val result = transferManager.retryTransfer(roomId)
    if (result is OfferFailed) {
        toastChannel.tryEmit(result.reason.toErrorCode())
        if (result.reason == TransferError.Unreadable) {
            pendingTransfers.update {
                // The update lambda may rerun, so the map is copied rather than mutated. An empty
                // map becomes an immutable one-entry map.
                if (it.isEmpty()) java.util.Collections.singletonMap(roomId, false)
                else LinkedHashMap(it).apply { put(roomId, false) }
            }
        }
    }
}
