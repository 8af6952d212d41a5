package unnamed

import kotlinx.coroutines.flow.Flow

class IndexedFlowMapper(collector: MappedFlow, index: Int) : Flow<Any?> {
    private val collector = collector
    private val index = index

    override suspend fun collect(collector: FlowCollector2) {
        // Each collect call wraps its own collector, so separate collections don't share indexing
        // state.
        this.collector.collect(IndexingCollector(collector, index, 0.toByte()))
    }
}
