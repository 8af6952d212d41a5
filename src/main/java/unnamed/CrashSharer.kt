package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/** The crash log's Share (ActionCoroutine kind 20): the report's text, and the context whose cache takes its copy. */
class CrashSharer(@JvmField val context: Context) {
    /** The report as shared: its crash file's text (kind 20 runs on the IO dispatcher). */
    fun buildReport(report: CrashReport, continuation: Continuation<*>): Any? = report.file.readText()
}
