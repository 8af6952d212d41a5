package unnamed

import android.util.Log

/** The Wi-Fi Aware data paths' log lines, to the app's log under the transport's tag. */
class SessionHook(private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        Log.d("WifiAwareTransport", message)
    }
}
