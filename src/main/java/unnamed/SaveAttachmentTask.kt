package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A message's "save" (SuspendFunctionAdapter kind 3, on the view model's scope): the attachment goes to the screen
 * as a save request (ViewModelEffect 8), which asks where to write it; the view model then writes it there
 * (saveAttachment(save, uri)).
 * The three values are the attachment's hash, key and type, as the first commit's saveAttachment body takes them
 * (saveChatImage's knownMime) and the viewer's Save (ActionLambda 21) and the video's save (ActionTask 5) pass them.
 * Guess: an image has no file name, so the request carries none (the picker is offered the hash, as the gallery's
 * save names its file by it).
 */
class SaveAttachmentTask(
    @JvmField val chat: ChatViewModel,
    @JvmField val hash: String,
    @JvmField val key: String?,
    @JvmField val mime: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { chat.saveRequests.emit(PendingSave(hash, key, null, mime)) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
