package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.webrtc.NetworkChangeDetector

/**
 * NetworkChangeMonitor's job: while the call settings hold a direct link's local network, WebRTC is told of it
 * as one extra Wi-Fi network (kept in lastNetworkInformation), and of its end when it goes.
 */
class DispatchOnceJob(
    private val settings: CallSettings,
    private val monitor: NetworkChangeMonitor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        settings.localNetwork.collect { network ->
            val information = network?.let {
                NetworkChangeDetector.NetworkInformation(
                    "wifi-direct", NetworkChangeDetector.ConnectionType.CONNECTION_WIFI,
                    NetworkChangeDetector.ConnectionType.CONNECTION_NONE, DIRECT_HANDLE,
                    it.subnets.map { subnet -> NetworkChangeDetector.IPAddress(subnet.address.address) }.toTypedArray(),
                    null)
            }
            val previous = synchronized(monitor.lock) {
                val last = monitor.lastNetworkInformation
                monitor.lastNetworkInformation = information
                last
            }
            if (previous != null) monitor.observer.onNetworkDisconnect(previous.handle)
            if (information != null) monitor.observer.onNetworkConnect(information)
        }
    }

    companion object {
        /** The direct link has no Android network, so its handle is one no Android network takes. */
        const val DIRECT_HANDLE = -1L
    }
}
