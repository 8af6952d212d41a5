package unnamed

import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharedFlow

/**
 * The relays screen's invite effect (RelayUtils.relayInviteEffect): each invite event of the relays view model is acted
 * on; an invite to share opens the system share sheet with the share text before the invite, an invite to copy goes
 * to the clipboard and the copied notice shows on the screen's snackbar host, as do a refused invite's notice (its
 * address not allowed, or refused) and an added relay's (FontCatalog.acceptInvite emits both).
 */
class InviteEffect(
    @JvmField val events: SharedFlow<*>,
    @JvmField val context: Context,
    @JvmField val shareText: String,
    @JvmField val chooserTitle: String,
    @JvmField val clipboard: ConfigSource,
    @JvmField val clipLabel: String,
    @JvmField val snackbarHost: MessageSender,
    @JvmField val copiedText: String,
    @JvmField val refusedUrlText: String,
    @JvmField val refusedText: String,
    @JvmField val appliedText: String,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** The effect's body, run as the suspend block that LaunchedEffect calls with its scope and continuation. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { actOnEvents() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun actOnEvents() {
        events.collect { event ->
            when (event) {
                is LookupTextEvent -> {
                    val send = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, shareText + "\n" + event.text)
                    context.startActivity(Intent.createChooser(send, chooserTitle))
                }
                is LookupTextUpdate -> {
                    clipboard.setText(event.text)
                    snackbarHost.send(copiedText)
                }
                is InviteRefused -> snackbarHost.send(if (event.reason == RefusalReason.BAD_URL) refusedUrlText else refusedText)
                is InviteApplied -> snackbarHost.send(appliedText)
            }
        }
    }
}
