package unnamed

class SessionCleanupTask(private val service: ForegroundService) {

    // Collects the runtime's state flow; never returns.
    suspend fun collectStateFlow(): Nothing = service.runtime.stateFlow.collect(ServiceFlowCollector(service, 0))

    // Collects the runtime's event flow; never returns.
    suspend fun collectEventFlow(): Nothing = service.runtime.eventFlow.collect(ServiceFlowCollector(service, 1))

    // Reads the pending binding and the current state together under the service lock,
    // then collects the binding's flow only when both are present.
    suspend fun collectPair() {
        val holder = ResultHolder()
        val binding: ServiceBinding?
        val state: ServiceState?
        synchronized(service.lock) {
            // Both fields are read under one lock so the binding and state form a consistent pair.
            binding = service.pending
            state = service.current
            holder.data = state
        }
        // Nothing is collected unless both were present at the moment of the read.
        if (binding != null && state != null) {
            binding.flow.collect(SwitchingSuspendLambda(holder, service, 1))
        }
    }
}
