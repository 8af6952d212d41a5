package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.getAndUpdate

/**
 * The chat screen's effect that takes what was shared into the app (kind 0, the only one a file creates): as the chat
 * opens, the payload MainActivity left in the [owner]'s slot is taken and the slot cleared (a share that arrives
 * while a chat is open waits for the share route's pick, as CaseSuspendLambda case 0 takes it), its text put in the input field,
 * a picture or video attached to the draft ([ChatViewModel.attachImage]) and any other file attached as a picked file
 * is ([ChatViewModel.attachFile]), to go with the next Send.
 * Guess: the shared text replaces what the field holds.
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

    private fun run() {
        val payload = owner.stateFlow.getAndUpdate { null } as? AttachmentPayload ?: return
        payload.text?.let { conversation.setTextAndPlaceCursorAtEnd(it) }
        payload.imageUri?.let { viewModel.attachImage(Uri.parse(it)) }
        payload.fileUri?.let { viewModel.attachFile(Uri.parse(it)) }
    }
}
