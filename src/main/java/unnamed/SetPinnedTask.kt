package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The message menu's pin and unpin (SuspendDispatchLambda kind 11, on the view model's scope). */
class SetPinnedTask(
    @JvmField val pins: PinRepository,
    @JvmField val messageId: String,
    @JvmField val pinned: Boolean,
    @JvmField val chat: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { pins.setPinned(messageId, pinned) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
