package unnamed

import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The field log screen's notice effect (FieldLogScreen.FieldLogRoute, kind 11): each notice of the view model (a
 * string id) shows on the screen's snackbar host, the cleared text for field_log_cleared, the share error for any
 * other.
 */
class WriteStringAction(
    @JvmField val viewModel: ChatSyncSource,
    @JvmField val snackbarHost: MessageSender,
    @JvmField val clearedText: String,
    @JvmField val errorText: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : ve4 {
    /** The effect's body, run as the suspend block that LaunchedEffect calls with its scope and continuation. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { showNotices() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun showNotices() {
        for (what in viewModel.notices) {
            snackbarHost.send(if (what == R.string.field_log_cleared) clearedText else errorText)
        }
    }
}
