package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The add-contact screen's effect (DialogComposable.AddContactScreen, keyed on Unit): it acts on what the view model
 * sends once, with the screen's strings. Refused cards and relay outcomes show in the snackbar (the verify_* texts
 * for a scanned code), an added contact is handed to onContactAdded, the user's own link goes to the share sheet
 * or the clipboard.
 */
class AddContactEffect(
    private val model: InviteViewModel,
    private val onContactAdded: Callback3,
    private val snackbarHost: MessageSender,
    private val verifySelf: String,
    private val addMismatch: String,
    private val addInvalid: String,
    private val verifyAdded: String,
    private val verifyMismatch: String,
    private val verifyInvalid: String,
    private val context: Context,
    private val shareText: String,
    private val chooserTitle: String,
    private val clipboard: jx0,
    private val linkCopied: String,
    private val relaysApplied: String,
    private val relaysRefused: String,
    continuation: Any?,
) : ai2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        scope.launch {
            model.events.collect { event ->
                when (event) {
                    is InviteViewModel.Event.Self -> show(scope, verifySelf)
                    is InviteViewModel.Event.Mismatch -> show(scope, if (event.scanned) verifyMismatch else addMismatch)
                    is InviteViewModel.Event.Invalid -> show(scope, if (event.scanned) verifyInvalid else addInvalid)
                    is InviteViewModel.Event.Added -> {
                        if (event.verified) show(scope, verifyAdded)
                        onContactAdded.invoke(event.nodeId)
                    }
                    is InviteViewModel.Event.Share -> {
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, "$shareText ${event.link}")
                        context.startActivity(Intent.createChooser(send, chooserTitle))
                    }
                    is InviteViewModel.Event.Copy -> {
                        clipboard.setText(event.link)
                        show(scope, linkCopied)
                    }
                    is InviteViewModel.Event.RelayApplied -> show(scope, relaysApplied)
                    is InviteViewModel.Event.RelayRefused -> show(scope, relaysRefused)
                }
            }
        }
        return kotlin.Unit
    }

    /** The snackbar shows its messages one after another; the effect goes on meanwhile. */
    private fun show(scope: CoroutineScope, message: String) {
        scope.launch { snackbarHost.send(message) }
    }
}
