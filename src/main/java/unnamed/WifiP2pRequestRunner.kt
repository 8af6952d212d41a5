/*
 * Collects by wrapping the downstream collector, peer request, manager and channel in a variant-0
 * WifiP2pCollector and handing that to the held scope's collect.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pManager

class WifiP2pRequestRunner(
    val scope: HandlerHolder,
    val request: PeerRequest,
    val p2pManager: WifiP2pManager,
    val p2pChannel: WifiP2pManager.Channel,
) : FlowBuffered {

    override suspend fun collect(collector: ActionHandler3) {
        val channel = p2pChannel
        val peerRequest = request
        val manager = p2pManager
        val wifiCollector = WifiP2pCollector(collector, peerRequest, manager, channel, 0.toByte())
        scope.collect(wifiCollector)
    }
}
