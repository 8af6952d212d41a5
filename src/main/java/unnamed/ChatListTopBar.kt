package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.valtalio.knit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chat list's top bar (ChatListScaffold; written from its call): the app's name, a button for each place the
 * list leads to (ScreenBuilder's routes: search, add contact, requests, profile, settings, your mesh, donate), and
 * the menu whose Delete opens the delete-all-chats dialog and whose "Share the app" (ScreenLambda id 27) sends the
 * app's own APK (CoroutineUnpackTask kind 13: merged and signed where the install has splits) through the chooser.
 */
class ChatListTopBar(
    private val state: ChatListState,
    private val onAddContact: Action,
    private val onSearch: Action,
    private val onProfile: Action,
    private val onSettings: Action,
    private val onYourMesh: Action,
    private val onRequests: Action,
    private val onDonate: Action,
    private val onShowClearDialog: Action,
    private val menuExpanded: MutableState
) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        val changed = second as Int
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        TextComposables.Text(
            StringResources.get<String>(R.string.app_name, composer), null, 0L, null, 0L, null,
            null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066
        )
        button(onSearch, R.string.search_hint, composer)
        button(onAddContact, R.string.chat_list_hint_add_contact, composer)
        button(onRequests, R.string.message_requests_title, composer)
        button(onProfile, R.string.profile_title, composer)
        button(onSettings, R.string.settings_title, composer)
        button(onYourMesh, R.string.your_mesh_title, composer)
        button(onDonate, R.string.donate_title, composer)
        val openMenu: Action = {
            menuExpanded.setValue<Any?>(true)
            Unit
        }
        button(openMenu, R.string.chat_list_delete_action, composer)
        val closeMenu: Action = {
            menuExpanded.setValue<Any?>(false)
            Unit
        }
        val items = ComposeUi.rememberComposableLambda(
            -760113949, ClearMenuItem(menuExpanded, onShowClearDialog), composer
        )
        MenuComposables.DropdownMenu(
            menuExpanded.getValue() as Boolean, closeMenu, null, null, null, null, 0L, 0.0f, items, composer, 48, 2044
        )
        return Unit
    }

    private fun button(onClick: Action, label: Int, composer: Composer) {
        Buttons.textButton<Any?>(
            onClick, null, false, null, null, null, TranslationBannerLambda.label(label), composer, 805306368, 510
        )
    }

    /** The menu's one item: closes the menu and asks to delete every chat. */
    private class ClearMenuItem(private val menuExpanded: MutableState, private val onShowClearDialog: Action) :
        Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
            val composer = composerArg as Composer
            val label = StringResources.get<String>(R.string.chat_list_delete_confirm_title, composer)
            val text = ComposeUi.rememberComposableLambda(1877212342, ItemText(label), composer)
            val onClick: Action = {
                menuExpanded.setValue<Any?>(false)
                onShowClearDialog.invoke()
                Unit
            }
            MenuComposables.DropdownMenuItem(text, onClick, null, null, null, true, null, null, null, composer, 6, 504)
            val context = composer.consume(AndroidLocals.LocalContext) as Context
            val shareText = ComposeUi.rememberComposableLambda(-1137423071, ScreenLambda(27.toByte()), composer)
            val onShare: Action = {
                menuExpanded.setValue<Any?>(false)
                shareApp(context)
                Unit
            }
            MenuComposables.DropdownMenuItem(shareText, onShare, null, null, null, true, null, null, null, composer, 6, 504)
            return Unit
        }
    }

    private class ItemText(private val label: String) : BinaryFunction {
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
 * Copies (or merges and signs) the installed APK off the main thread, then offers it to the chooser as a stream
 * that the receiving app may read (guess: the chooser's title is the menu item's label).
 */
private fun shareApp(context: Context) {
    GlobalKoin.instance().get<CoroutineScope>(CoroutineScope::class, null, null).launch(Dispatchers.Main) {
        val uri = withContext(Dispatchers.IO, CoroutineUnpackTask(context, null, 13.toByte()) as suspend CoroutineScope.() -> Uri)
        val send = Intent(Intent.ACTION_SEND).setType("application/vnd.android.package-archive")
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_app_menu))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
