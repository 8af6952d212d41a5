package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.valtalio.knit.R

/**
 * The chat's transfer steps that ActionContinuation launches on the view model's scope: kind 0 is acceptTransfer
 * (kind 16, refreshState), kind 2 retryTransfer (kind 19, refreshQueued). Kind 1 (refreshLink), which no file of this
 * version creates, waits in the piece StateRefresher.2.kt.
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
            else -> chat.refreshQueued(roomId)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * Retries the stored transfer for [roomId] and reports a refusal, as sendFile does.
 */
internal suspend fun ChatViewModel.refreshQueued(roomId: String) {
    // A chat that cannot take a direct transfer shows why instead of retrying.
    transferBlocker()?.let {
        toastChannel.tryEmit(it)
        return@refreshQueued
    }
    val result = transferManager.retryTransfer(roomId)
    if (result is OfferRejected) {
        toastChannel.tryEmit(R.string.chat_transfer_failed)
    }
}
