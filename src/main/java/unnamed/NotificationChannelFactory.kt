package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The check CallNotifier makes after each ring (declared nowhere; written from that caller, kind 2): whether this
 * app may show full-screen call notifications. Its other kinds are created by no file of this version.
 */
class NotificationChannelFactory(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = NotificationManagerCompat.from(context).canUseFullScreenIntent()
}
