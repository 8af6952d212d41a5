package unnamed

import android.content.Context
import app.valtalio.knit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The chat list's sign-out confirmation (ChatUiUtilsKt.ChatListContent): the same dialog, with the same
 * arguments, that the settings screen opens before it signs out.
 */
object ConfirmDialog {
    fun Show(onConfirm: Action, onDismiss: Action, composer: Composer, changed: Int) {
        EffectHelpers.backgroundEffect<Any?>(onConfirm, onDismiss, composer, changed)
    }
}

/** The chat list's "Delete these chats?" dialog: Delete runs [onConfirm], Cancel runs [onDismiss]. */
object ClearChatsDialog {
    fun Show(onConfirm: Action, onDismiss: Action, composer: Composer, changed: Int) {
        val confirmButton = ComposeUi.rememberComposableLambda(
            -1923557047, DialogButton(onConfirm, R.string.chat_list_delete_action), composer
        )
        val dismissButton = ComposeUi.rememberComposableLambda(
            1458371817, DialogButton(onDismiss, R.string.action_cancel), composer
        )
        val title = ComposeUi.rememberComposableLambda(-1510318553, ChatDeleteConfirm(0.toByte(), false), composer)
        val text = ComposeUi.rememberComposableLambda(2104590790, ChatDeleteConfirm(1.toByte(), false), composer)
        MaterialOps.AlertDialog(
            onDismiss, confirmButton, null, dismissButton, null, title, text, null,
            0L, 0L, 0L, 0L, null, composer, 1772598, 16276
        )
    }

    /** A text button of the dialog: its label, and the action it runs. */
    private class DialogButton(private val onClick: Action, private val label: Int) : BinaryFunction {
        override fun invoke(first: Any?, second: Any?): Any? {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                Buttons.textButton<Any?>(
                    onClick, null, false, null, null, null,
                    TranslationBannerLambda.label(label), composer, 805306368, 510
                )
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
    }
}

/**
 * Deletes every chat (ClearChatsDialog's Delete): the dialog closes and the progress dialog shows until each
 * conversation that holds a message has been removed.
 */
class ClearChatsLambda(
    private val scope: CoroutineScope,
    private val showClearDialog: MutableState,
    private val showProgress: MutableState,
    private val context: Context,
    private val kind: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        showClearDialog.setValue<Any?>(false)
        showProgress.setValue<Any?>(true)
        scope.launch {
            try {
                val messages = GlobalContext.get().get<MessageRepository>()
                for (conversationId in messages.dao.requestConversationIds()) {
                    messages.deleteConversation(conversationId)
                }
            } finally {
                showProgress.setValue<Any?>(false)
            }
        }
        return Unit
    }
}
