/*
 * Builds flows and forwards every value they emit into the given collector. collectPeers combines
 * the observed source, peer and status flows for set through CombineStep. collectRoutes uses a91
 * when flag is false, or otherwise observes the "peers" table and maps the results with prefix.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PeerSyncJob {

    suspend fun collectPeers(
        collector: FlowCollector<Any?>,
        lookup: PeerLookup,
        set: Set<String>,
        baseSet: Set<String>,
    ) {
        val sourceFlow = lookup.source.observe(baseSet, set)
        val flow = EffectUtils.combineFlows(
            MappedFlow(sourceFlow, 5),
            lookup.peerFlow(set),
            lookup.statusFlow(set),
            CombineStep(set, null, 1),
        )
        FlowCollectors.emitFrom(collector, flow)
    }

    suspend fun collectRoutes(
        collector: FlowCollector<Any?>,
        flag: Boolean,
        manager: MeshManager,
        prefix: String,
    ) {
        val flow: Flow<Any?> = if (!flag) {
            a91(vo3.s, 8)
        } else {
            val peers = FlowSource2.observeTables(
                manager.contactStore.storage.database,
                arrayOf("peers"),
                PeerQuery(2, null, 27),
            )
            MapFlow(peers, prefix, 1)
        }
        FlowCollectors.emitFrom(collector, flow)
    }
}
