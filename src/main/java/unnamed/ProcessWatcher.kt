package unnamed

import android.content.Context

/**
 * Where received files go (FileTransferManager's file store): the app context whose content resolver
 * opens the Downloads entries (MultiStepSuspendTask 0).
 */
class ProcessWatcher(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
