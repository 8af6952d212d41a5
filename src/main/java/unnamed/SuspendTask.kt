package unnamed

import android.content.BroadcastReceiver
import android.content.Intent

import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.context.GlobalContext

/**
 * Suspend blocks for several screens and services; [caseIndex] selects which block runs and
 * the captured values live in [receiver], [payload], [text] and [scope]. This file holds the blocks
 * whose types build (4, the call notification's actions; 8, the chat's video save; 23, a relay's commons invite); the
 * others wait in the piece SuspendTask.2.kt.
 */
class SuspendTask private constructor(
    private val caseIndex: Byte,
    private val receiver: Any?,
    private val payload: Any?,
    private val text: Any?,
    private val scope: Any?
) : suspend (Any?) -> Any? {

    /**
     * first goes to receiver, second to payload, third to scope and fourth to text. The Java
     * creators (CallActionReceiver) pass the completion too; a fresh block has none, so it is unused.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, caseIndex: Byte) :
        this(caseIndex, first, second, fourth, third)

    /**
     * The relay detail's pasted commons invite (ActionHandler4 kind 1): the feed goes to receiver, the invite's key to
     * payload, the relay to text and the catalog to scope.
     */
    constructor(feed: FallbackSender, key: ByteArray, relayId: String, catalog: FontCatalog, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(23, feed, key, relayId, catalog)

    /**
     * The chat's saveVideo (SuspendFunctionAdapter 5): attachmentKey goes to payload, messageId to text and mimeType to
     * scope. The Java creator passes the completion too; it is unused.
     */
    constructor(viewModel: ChatViewModel, messageId: String, attachmentKey: String, mimeType: String?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(8, viewModel, attachmentKey, messageId, mimeType)

    override suspend fun invoke(argument: Any?): Any? {
        when (caseIndex.toInt()) {
            8 -> {
                val messageId = this.text as String
                val viewModel = this.receiver as ChatViewModel
                val attachmentKey = this.payload as String
                val bs = viewModel.videoBytes(messageId, attachmentKey)
                // Without the video bytes nothing is saved; only the failure toast is shown.
                if (bs == null) {
                    Toasts.show(R.string.chat_video_save_failed, viewModel.appContext)
                    return Unit
                }
                val mediaSaver = viewModel.mediaSaver
                val mimeType = this.scope as String?
                val s1 = mimeType ?: "video/mp4"
                // The save runs on the IO dispatcher; its Boolean result picks the toast.
                val saved = withContext(
                    Dispatchers.IO,
                    GallerySaver(bs, s1, mediaSaver, messageId, null, 0) as suspend CoroutineScope.() -> Any?
                )
                Toasts.show(
                    if (saved as Boolean) R.string.chat_video_saved else R.string.chat_video_save_failed,
                    viewModel.appContext
                )
                return Unit
            }
            4 -> {
                val pendingResult = this.scope as BroadcastReceiver.PendingResult
                val controller = this.payload as CallController
                val intent = this.receiver as Intent
                try {
                    when (intent.action) {
                        "app.valtalio.knit.call.DECLINE" -> {
                            val callId = intent.getStringExtra("call_id")
                            if (callId != null) {
                                // A decline without a call id is ignored.
                                controller.endCall(1, callId)
                            }
                        }
                        "app.valtalio.knit.call.HANGUP" -> {
                            controller.hangUp()
                        }
                        "app.valtalio.knit.call.ROUTE" -> {
                            val route = intent.getStringExtra("route")
                            if (route != null) {
                                GlobalContext.get().get<AudioRouter>().selectRoute(route)
                            }
                        }
                        "app.valtalio.knit.call.MUTE" -> {
                            // A missing "on" extra means mute.
                            val on = intent.getBooleanExtra("on", true)
                            controller.setMuted(on)
                        }
                        else -> {
                        }
                    }
                } finally {
                    // finish() runs on every path, including unknown actions and thrown
                    // exceptions, so the pending broadcast is always released.
                    pendingResult.finish()
                }
                return Unit
            }
            23 -> {
                // Guess: joining puts the relay's commons, under the invite's key, among the feed's entries, which the
                // relay screen lists (FontCatalog.selected) and the invite text is read from (FontCatalog.lookupEntry).
                (this.receiver as FallbackSender).join(this.text as String, this.payload as ByteArray)
                return Unit
            }
            else -> {
                // No creator that builds makes another kind (they run from SuspendTask.2.kt).
                return Unit
            }
        }
    }
}
