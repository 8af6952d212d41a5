/*
 * A Flow whose collection wraps the downstream collector in a WifiP2pStateCollector, built with
 * the repository, WifiP2pManager and channel, and then passes it to source.apply.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WifiP2pFlow(
    private val source: FeatureFlags,
    private val repository: ChannelRepository,
    private val manager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val stateCollector = WifiP2pStateCollector(
            collector,
            repository,
            manager,
            channel,
            0,
        )
        source.apply(stateCollector)
    }
}
