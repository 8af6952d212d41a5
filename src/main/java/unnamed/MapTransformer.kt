/*
 * Reshapes each emitted collection before passing it downstream. In mode 0, a set of PeerRef
 * becomes a map from each id to ChangedFlags for the relay client's current id. Any other mode
 * wraps each PeerInfo value in a map keyed by that same current id.
 */
package unnamed

import java.util.Collections
import kotlinx.coroutines.flow.FlowCollector

class MapTransformer(
    val downstream: FlowCollector<Any?>,
    val adapter: MeshManager,
    val mode: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                val keys = value as Set<*>
                // When several peers share an id, only the last one's entry is kept.
                val mapped = keys.associateBy(
                    { (it as PeerRef).id },
                    { ChangedFlags.of(adapter.relayClient.currentId()) }
                )
                downstream.emit(mapped)
            }

            else -> {
                val items = value as Map<*, *>
                val transformed = items.mapValues { (_, entry) ->
                    Collections.singletonMap(adapter.relayClient.currentId(), entry as PeerInfo)
                }
                downstream.emit(transformed)
            }
        }
    }
}
