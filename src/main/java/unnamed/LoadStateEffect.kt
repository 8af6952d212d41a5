package unnamed

import android.net.Uri
import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.getAndUpdate

/**
 * The chat screen's effect that takes what was shared into the app (kind 0, the only one a file creates): as the chat
 * opens, the payload MainActivity left in the [owner]'s slot is taken and the slot cleared (a share that arrives
 * while a chat is open waits for the share route's pick, as CaseSuspendLambda case 0 takes it), its text, when not empty,
 * put in the input field, a picture or video attached to the draft ([ChatViewModel.attachImage]) and any other file
 * attached as a picked file is ([ChatViewModel.attachFile]), to go with the next Send. As case 0, each URI must pass
 * [ChatViewModel.fileValidator] (a content URI of another app's provider, not this app's own): a picture or video that
 * fails is not attached and a toast tells so (chat_video_unreadable for a video/ type, else chat_image_capture_failed),
 * a file that fails is just not attached (as the picker's attach, ActionContinuation case 20, drops it).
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
        payload.text?.takeIf { it.isNotEmpty() }?.let { conversation.setTextAndPlaceCursorAtEnd(it) }
        payload.imageUri?.let {
            val uri = Uri.parse(it)
            if (viewModel.fileValidator.isUntrustedAuthority(uri)) viewModel.attachImage(uri)
            else viewModel.toastChannel.tryEmit(
                if (payload.mimeType?.startsWith("video/") == true) R.string.chat_video_unreadable else R.string.chat_image_capture_failed)
        }
        payload.fileUri?.let { Uri.parse(it) }?.takeIf { viewModel.fileValidator.isUntrustedAuthority(it) }?.let { viewModel.attachFile(it) }
    }
}
