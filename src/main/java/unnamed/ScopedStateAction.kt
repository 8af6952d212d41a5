package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The crash log's report action (kind 3, after its confirmation): the report's text goes on the clipboard, and the
 * issue tracker's new-issue form opens (ClipboardHelper.buildIssueUrl) with the version, the device and the report
 * filled in, as the crash_report_body string says.
 */
class ScopedStateAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val clipboard: jx0,
    @JvmField val viewModel: ContactSync,
    @JvmField val state: Any?,
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : Clock {
    override fun invoke(): Any {
        val info = (state as ObservedState).getValue<Any?>() as NameUpdate
        val report = info.report ?: return Unit
        clipboard.setText(info.details)
        val url = ClipboardHelper.buildIssueUrl(
            arrayListOf(
                Pair("template", "bug_report.yml"),
                Pair("version", report.appVersion),
                Pair("devices", report.device + ", " + report.android),
                Pair("logs", "```text\n" + info.details.trim() + "\n```\n"),
            ),
        )
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: RuntimeException) {
            viewModel.messages.trySend(app.valtalio.knit.R.string.crash_share_error)
        }
        return Unit
    }
}
