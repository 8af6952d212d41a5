/*
 * Wraps a MappedFlow so that each collection goes through an IndexingCollector, which carries this
 * mapper's index and starts with a zero byte.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowMapper(collector: MappedFlow, index: Int) : Flow<Any?> {
    private val collector = collector
    private val index = index

    override suspend fun collect(collector: FlowCollector<Any?>) {
        this.collector.collect(IndexingCollector(collector, index, 0.toByte()))
    }
}
