package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Wi-Fi Aware coming and going (ACTION_WIFI_AWARE_STATE_CHANGED, registered by the start-up):
 * available again attaches, gone shuts the radio sessions down.
 */
class AwareStateReceiver(private val transport: WifiAwareTransport, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val available = transport.awareManager?.isAvailable == true
        transport.awareAvailable = available
        transport.postToHandler(TransportAction(transport, if (available) 8 else 6))
    }
}
