package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen's attachment steps launched on the view model's scope: kind 1 imports a file that attach
 * (ActionContinuation kind 20) has let through the file check and shows it as the draft's attachment, the same way an
 * attached image is; kind 3 sends the long video that sendLongVideo (ChatActionTask kind 27) took from videoState,
 * as the job that cancelVideoEncoding stops. The groups screen's steps: kind 12, the screen's effect, hands each event
 * of its view model (StatusMonitor) to the screen's callback; kind 13, launched as the view model starts, reads the
 * own node id into its stateFlow, which the contact list waits on.
 */
class LocationRetry(
    @JvmField val owner: Any,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    constructor(owner: Any, completion: Continuation<*>?, kind: Byte) : this(owner, null, completion, kind)

    private val block: suspend CoroutineScope.() -> Unit = { run() }

    // BinaryFunction, as the groups screen's effect takes it: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)

    private suspend fun run() {
        when (kind.toInt()) {
            1 -> (owner as ChatViewModel).let { chat -> chat.handleAttachmentResult(chat.importImage(argument as Uri), true) }
            12 -> (owner as StatusMonitor).jobCollector.collect { event -> (argument as (Any?) -> Any?)(event) }
            // Kind 13, the default; kind 3 (the long video's send) waits in LocationRetry.2.kt.
            else -> (owner as StatusMonitor).let { monitor -> monitor.stateFlow.value = monitor.keyCache.getCachedKey() }
        }
    }
}
