package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Hosts the suspend blocks R8 merged under one name; caseId picks the block. This version creates only
 * block 0, NetworkMonitor's producer of whether a default network is up; the other blocks' bodies are
 * removed (README, "Files left out").
 */
class MeshSyncCoroutine(
    val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val caseId: Byte,
) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val monitor = captured as NetworkMonitor
        val manager = monitor.connectivityManager
        if (manager == null) {
            // Without a ConnectivityManager the device is reported as offline.
            scope.trySend(false)
            scope.awaitClose {}
        } else {
            val callback = DefaultNetworkCallback(scope, monitor)
            // A failed registration is captured rather than thrown, so the flow still
            // emits and closes normally; the close action is told whether registration
            // succeeded.
            val registered = runCatching { manager.registerDefaultNetworkCallback(callback) }.isSuccess
            // The current state is offered before waiting, so a collector sees a value at
            // once instead of only on the next network change.
            scope.trySend(monitor.currentState())
            scope.awaitClose {
                if (registered) runCatching { manager.unregisterNetworkCallback(callback) }
            }
        }
    }
}
