package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Build
import java.io.File

/**
 * One ANR exit the system kept for this app: when it happened, the system's description, whether it came before
 * the app's last install or update, and the reader of its thread dump.
 */
class AnrReport(
    @JvmField val timestamp: Long,
    @JvmField val description: String?,
    @JvmField val beforeUpdate: Boolean,
    @JvmField val trace: ExitTraceReader
)

/**
 * The orders the ANR scan sorts its reports in: kind 20 oldest first (so at most five of the unseen ones are
 * reported at a start, the oldest, and later ones wait for the next start), kind 19 newest first (so the first
 * report is the newest handled, whose time anr-seen keeps).
 */
class ReportComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = (a as AnrReport).timestamp
        val second = (b as AnrReport).timestamp
        return if (kind == 20) first.compareTo(second) else second.compareTo(first)
    }
}

/**
 * Writes one ANR into the crash store as a report the crash-report screen lists (crash-<time>-<hash>.txt): a
 * headline, the device, the Android release, whether it came before the last update, then the thread dump; and
 * tells the reporter. Its file, or null when it cannot be written.
 */
class AnrTraceWriter(
    @JvmField val store: CrashStore,
    @JvmField val report: AnrReport,
    @JvmField val reporter: CrashReporter?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val trace = report.trace.invoke() as String?
        val text = "ANR" + (if (report.description != null) ": " + report.description else "") + "\n" +
            Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ")\n" +
            Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\n" +
            (if (report.beforeUpdate) "before the last update\n" else "") + "\n" +
            (if (trace != null) StackTraceFilter.sanitize(trace) else "") // exception messages cut, frames kept
        val file = File(store.dir, "crash-" + report.timestamp + "-" + String.format("%08x", text.hashCode()) + ".txt")
        return try {
            writeFileAtomically(file, text.toByteArray(Charsets.UTF_8))
            reporter?.onReport(file)
            file
        } catch (e: Exception) {
            null
        }
    }
}

/** The exit records the system kept for this package (API 30 and above), newest first. */
object ExitInfoCompat {
    @JvmStatic
    fun historicalExitReasons(manager: ActivityManager, packageName: String): List<ApplicationExitInfo> =
        manager.getHistoricalProcessExitReasons(packageName, 0, 0)
}

/** Writes the bytes to a file beside the target and renames it over the target, so a reader never sees half. */
fun writeFileAtomically(file: File, bytes: ByteArray) {
    val temp = File(file.parentFile, file.name + ".tmp")
    temp.writeBytes(bytes)
    if (!temp.renameTo(file)) {
        temp.delete()
        throw java.io.IOException("cannot replace " + file)
    }
}
