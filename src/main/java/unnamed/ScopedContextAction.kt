package unnamed

import android.content.Context
import androidx.core.content.FileProvider
import app.valtalio.knit.R
import kotlinx.coroutines.CoroutineScope

/**
 * The crash log's share action (kind 16): hands the newest crash file to the system share sheet through the app's
 * file provider (its crash/ cache folder); a file that the provider cannot name gets the share error message.
 */
class ScopedContextAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: ContactSync,
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : Clock {
    override fun invoke(): Any {
        val report = viewModel.state.value.report ?: return Unit
        val uri = try {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", report.file)
        } catch (e: IllegalArgumentException) {
            viewModel.messages.trySend(R.string.crash_share_error)
            return Unit
        }
        CrashReportUi.shareFile(context, uri, R.string.crash_action_share)
        return Unit
    }
}
