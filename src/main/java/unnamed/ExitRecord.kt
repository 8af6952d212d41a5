package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.system.OsConstants

/**
 * How the app's process last ended, from the platform's exit records (Android 11 on; before that, unknown). The text
 * model's crash guard (Evidence) reads it through [lastExit]: a native crash or a fatal signal is a fault, and a
 * SIGKILL, which the system sends to free memory, explains it.
 */
class ExitRecord(private val context: Context) {
    fun lastExit(): ProcessExitEvidence? {
        if (Build.VERSION.SDK_INT < 30) return null
        val manager = context.getSystemService(ActivityManager::class.java) ?: return null
        val exit = manager.getHistoricalProcessExitReasons(null, 0, 1).firstOrNull() ?: return null
        val signaled = exit.reason == ApplicationExitInfo.REASON_SIGNALED
        return ProcessExitEvidence(
            exit.timestamp,
            exit.reason == ApplicationExitInfo.REASON_CRASH_NATIVE || signaled,
            signaled && exit.status == OsConstants.SIGKILL,
        )
    }
}
