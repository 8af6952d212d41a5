package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The notification source over the app's context and its shared scope (ServiceFactory2 kind 27). No file
 * of this version reads anything from it beyond its construction.
 */
class NotificationSource(val context: Context, val scope: CoroutineScope)
