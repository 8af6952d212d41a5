package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.delay

/**
 * The chat list's clock (rememberTimeTicker's producer): every 30 s it writes the current time into the produced
 * state, so relative times ("5 min") move on while the list is shown.
 */
class TimeTickerLambda(private val arity: Int, private val completion: Any?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    private val tick: suspend (Any?) -> Unit = { state ->
        while (true) {
            delay(30000L)
            (state as MutableState).setValue<Any?>(System.currentTimeMillis())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, continuation: Any?): Any? =
        (tick as Function2<Any?, Any?, Any?>).invoke(state, continuation)
}

/** The delivery tick's change (ChatListItem): the new tick fades in as the old one fades out. */
class TickTransitionLambda(private val enter: Any?, private val exit: Any?, private val kind: Byte) : Callback {
    override fun invoke(scope: Any?, unused1: Any?, unused2: Any?): Any? = ComposeHelpers.togetherWith(enter, exit)
}

/** A row's unread badge (ChatListItem, shown while the conversation has unread messages): the count. */
class UnreadBadgeLambda(private val conversation: ConversationRow, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        TextComposables.Text(
            conversation.unreadCount.toString(), null, 0L, null, 0L, null,
            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
        )
        return Unit
    }
}

/** A row's long-press menu (ChatListItem): Delete closes the menu and opens the delete dialog. */
class MenuItemsLambda(
    private val menuExpanded: MutableState,
    private val showDeleteDialog: MutableState,
    private val kind: Byte
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val label = StringResources.get<String>(R.string.chat_list_delete_action, composer)
        val text = ComposeUi.rememberComposableLambda(-1405373386, MenuItemText(label), composer)
        val onDelete: Action = {
            menuExpanded.setValue<Any?>(false)
            showDeleteDialog.setValue<Any?>(true)
            Unit
        }
        MenuComposables.DropdownMenuItem(text, onDelete, null, null, null, true, null, null, null, composer, 6, 504)
        return Unit
    }

    private class MenuItemText(private val label: String) : BinaryFunction {
        override fun invoke(first: Any?, second: Any?): Any? {
            TextComposables.Text(
                label, null, 0L, null, 0L, null,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, first as Composer, 0, 0, 131070
            )
            return Unit
        }
    }
}

/**
 * A row's semantics (ChatListItem): the row reads as one button with the joined description. The Compose stand-in
 * has no setters for click labels or custom actions, so onOpen and the delete action (label, dialog) are carried
 * but not set.
 */
class ChatRowSemanticsLambda(
    private val conversation: ConversationRow,
    private val description: String,
    private val hasMenu: Boolean,
    private val deleteLabel: String,
    private val onOpen: Action,
    private val showDeleteDialog: MutableState
) : Callback {
    override fun invoke(receiver: Any?, unused1: Any?, unused2: Any?): Any? {
        SemanticsHelper.setDescription<Any?>(receiver, description)
        SemanticsHelper.setRole<Any?>(receiver, 0)
        return Unit
    }
}
