package unnamed

import android.content.Context
import android.net.Uri
import app.valtalio.knit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The crash log's share action (kind 16): the report is copied into the app's crash/ cache folder (ActionCoroutine
 * kind 20, on the IO dispatcher) and that copy goes to the system share sheet through the app's file provider; a
 * report that cannot be copied or named gets the share error message.
 */
class ScopedContextAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: ContactSync,
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : Clock {
    override fun invoke(): Any {
        val report = viewModel.state.value.report ?: return Unit
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val uri = withContext(Dispatchers.IO, ActionCoroutine(CrashSharer(context), report, null, 20)
                as suspend CoroutineScope.() -> Any?) as Uri?
            if (uri == null) {
                viewModel.messages.trySend(R.string.crash_share_error)
            } else {
                CrashReportUi.shareFile(context, uri, R.string.crash_action_share)
            }
        }
        return Unit
    }
}
