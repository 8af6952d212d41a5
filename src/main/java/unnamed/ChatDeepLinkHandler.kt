/*
 * Handles a pending navigation route. With chat disabled it clears the session store's state and
 * stops. For a "chat/<id>" route it first checks off the main thread that the conversation exists;
 * if it does not, it returns to the chat list and shows a toast. Otherwise it navigates to the
 * route, unless the top back-stack entry already shows it, and then clears the session state.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import app.valtalio.knit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ChatDeepLinkHandler(
    private val chatEnabled: Boolean,
    private val sessionStore: CacheHolder4,
    private val repository: ShortcutLauncher,
    private val navigator: NavHostController,
    private val context: Context,
    // pending route, e.g. "chat/<conversationId>?..."
    private val routeState: kotlinx.coroutines.flow.StateFlow<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sessionState = sessionStore.state
        // With no pending route it returns at once and leaves the session state as it is.
        val pendingRaw = routeState.value ?: return

        if (!chatEnabled) {
            sessionState.value = null
            return
        }

        // Conversation id of a "chat/<id>?..." route, null for any other route
        val conversationId: String? = pendingRaw.takeIf { it.startsWith("chat/") }
            ?.removePrefix("chat/")
            ?.substringBefore('?')
            ?.takeUnless { it.isBlank() }

        // Routes that are not chat routes, and chat routes with a blank id, skip the existence
        // check.
        if (conversationId != null) {
            // The check runs on Dispatchers.Default, and the handler suspends until it gives its
            // Boolean.
            val exists: Boolean = withContext(
                Dispatchers.Default,
                ShortcutLauncherStep(repository, conversationId, null, 29.toByte())
            )
            if (!exists) {
                // The linked conversation is gone: go back to the chat list instead
                sessionState.update { null }
                // Because inclusive is false, "chatlist" stays on the stack as the top entry.
                navigator.popBackStack("chatlist", false)
                Toast.makeText(context, R.string.chat_gone, Toast.LENGTH_SHORT).show()
                return
            }
        }

        // Skip navigating when the requested chat is already on top of the back stack
        val current = navigator.currentBackStackEntry
        // For example, an open chat with id "abc" rebuilds as "chat/abc". That equals a pending
        // "chat/abc" but not "chat/abc?messageId=5", so a route that has a query part always
        // navigates.
        val alreadyOpen = current?.destination?.route == "chat/{conversationId}?messageId={messageId}" &&
            current?.arguments?.getString("conversationId")?.let { "chat/$it" } == pendingRaw
        if (!alreadyOpen) {
            navigator.navigate(pendingRaw, NavOptionsStep(10.toByte()))
        }

        // The state is cleared whether the handler navigated or skipped navigation.
        sessionState.update { null }
    }
}
