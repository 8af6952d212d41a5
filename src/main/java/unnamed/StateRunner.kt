package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow through the collector adapter selected by stateIndex.
class StateRunner(
    val dispatcher: Flow<Any?>,
    val stateIndex: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only index 7 is created in this version (ServiceFactory 21, the field log's "net" session over
        // NetworkMonitor.networkState); the others wait in StateRunner.2.kt. Its adapter (OwnerRunner 5, declared
        // nowhere) hands each network state on as it is.
        dispatcher.collect(collector)
    }
}
