package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat screen's effect that takes what was shared into the app (kind 0, the only one a file creates): each
 * payload MainActivity left in the [owner]'s slot is taken once, the slot cleared, its text put in the input field,
 * a picture or video attached to the draft ([ChatViewModel.attachImage]) and any other file offered to the chat
 * ([ChatViewModel.sendFile]).
 * Guesses: the shared text replaces what the field holds; a shared file goes as the attach-file action sends one.
 */
class LoadStateEffect(
    @JvmField val owner: LoadStateOwner,
    @JvmField val conversation: ConversationStore,
    @JvmField val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        owner.stateFlow.collect { value ->
            val payload = value as? AttachmentPayload ?: return@collect
            owner.stateFlow.value = null
            payload.text?.let { conversation.setTextAndPlaceCursorAtEnd(it) }
            payload.imageUri?.let { viewModel.attachImage(Uri.parse(it)) }
            payload.fileUri?.let { viewModel.sendFile(Uri.parse(it)) }
        }
    }
}
