package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A message's "save" (SuspendFunctionAdapter kind 3, on the view model's scope): the attachment goes to the screen
 * as a save request (ViewModelEffect 8), which asks where to write it; the view model then writes it there
 * (saveAttachment(save, uri)).
 * Guess: the three values are the attachment's hash, key and file name, in PendingSave's order; the type is left
 * for the picker to take from the name.
 */
class SaveAttachmentTask(
    @JvmField val chat: ChatViewModel,
    @JvmField val hash: String,
    @JvmField val key: String?,
    @JvmField val name: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { chat.saveRequests.emit(PendingSave(hash, key, name, null)) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
