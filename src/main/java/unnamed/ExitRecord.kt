package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build

/**
 * How this app's process last ended, from the exit records the system keeps (API 30 and above): the
 * crash guard of the on-device models reads it through Evidence (ComponentFactory2 27).
 */
class ExitRecord(context: Context) {
    private val context: Context = context.applicationContext ?: context

    /**
     * The newest exit, or null when the system keeps none (or before API 30). A native crash or a fatal
     * signal is a native fault; a SIGKILL (the system or the user killing the process) explains it.
     */
    fun lastExit(): ProcessExitEvidence? {
        if (Build.VERSION.SDK_INT < 30) return null
        val manager = context.getSystemService(ActivityManager::class.java) ?: return null
        val exit = runCatching { manager.getHistoricalProcessExitReasons(context.packageName, 0, 1) }
            .getOrNull()?.firstOrNull() ?: return null
        val signaled = exit.reason == ApplicationExitInfo.REASON_SIGNALED
        val nativeFault = exit.reason == ApplicationExitInfo.REASON_CRASH_NATIVE || signaled
        return ProcessExitEvidence(exit.timestamp, nativeFault, signaled && exit.status == SIGKILL)
    }

    private companion object {
        const val SIGKILL = 9
    }
}
