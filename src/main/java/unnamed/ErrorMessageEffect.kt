package unnamed

import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The crash log screen's message effect (CrashReportUi.CrashLogScreen, kind 6): each one-shot message of the view
 * model (a string id) shows on the screen's snackbar host as its text, copied, deleted, or the share error for any
 * other.
 */
class ErrorMessageEffect(
    @JvmField val viewModel: ContactSync,
    @JvmField val snackbarHost: MutexedRequestRunner,
    @JvmField val copiedMessage: String,
    @JvmField val deletedMessage: String,
    @JvmField val errorMessage: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (what in viewModel.messages) {
            snackbarHost.execute(
                when (what) {
                    R.string.crash_copied -> copiedMessage
                    R.string.crash_deleted -> deletedMessage
                    else -> errorMessage
                },
            )
        }
    }
}
