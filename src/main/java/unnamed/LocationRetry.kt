package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen's attachment steps launched on the view model's scope: kind 1 imports a file that attach
 * (ActionContinuation kind 20) has let through the file check and shows it as the draft's attachment, the same way an
 * attached image is; kind 3 sends the long video that sendLongVideo (ChatActionTask kind 27) took from videoState,
 * as the job that cancelVideoEncoding stops.
 */
class LocationRetry(
    @JvmField val chat: ChatViewModel,
    @JvmField val argument: Any,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { run() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun run() {
        when (kind.toInt()) {
            1 -> chat.handleAttachmentResult(chat.mediaStore.importImage(argument as Uri), true)
            else -> chat.sendVideo(argument as PendingVideo)
        }
    }
}
