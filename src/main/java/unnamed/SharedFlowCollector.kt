/*
 * Collects the upstream state through an IndexedCollector that carries this collector's index.
 */
package unnamed

class SharedFlowCollector<T>(
    val upstream: FlowState<T>,
    val index: Int,
) : FlowBuffered<T> {
    override suspend fun collect(collector: ActionHandler3) {
        upstream.collect(IndexedCollector(0, index, collector))
    }
}
