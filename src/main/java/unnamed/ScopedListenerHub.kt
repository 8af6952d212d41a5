/*
 * Launches delegate.start with the hub in a private scope and lets callers wait, with a timeout,
 * on a SignalWaiter kept in a copy-on-write list; close cancels the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CopyOnWriteArrayList

class ScopedListenerHub(
    delegate: HubSource,
    name: String,
) : AutoCloseable {
    private val scope = CoroutineScope((delegate.config as HubConfig).dispatcher + ScopeJob(delegate.parentJob as Job))
    private val listeners = CopyOnWriteArrayList<SignalWaiter>()

    suspend fun waitForTimeout(timeoutMillis: Long): Boolean {
        val waiter = SignalWaiter()
        listeners.add(waiter)
        try {
            val result = withTimeoutOrNull(timeoutMillis) { waiter.await() }
            // Null from withTimeoutOrNull means the timeout elapsed first, giving false.
            val signalled = result != null
            return signalled
        } finally {
            // The finally block removes the waiter even after a timeout or cancellation.
            listeners.remove(waiter)
        }
    }

    init {
        scope.launch { delegate.start(name, this@ScopedListenerHub) }
    }

    override fun close() {
        scope.cancel(null)
    }
}
