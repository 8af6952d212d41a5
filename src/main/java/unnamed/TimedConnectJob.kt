/*
 * Launches action on a one-slot channel in scope and returns what connector yields while waiting
 * up to timeoutMillis.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class TimedConnectJob(
    private val connector: TimedWaiter,
    private val timeoutMillis: Long,
    private val action: Logger2,
) {

    suspend fun connect(scope: CoroutineScope): Any? {
        val channel = Channel<Any>(1)
        val job = scope.launch {
            action.run(channel)
        }
        try {
            return connector.waitFor(channel, timeoutMillis)
        } finally {
            // The launched job is cancelled on every exit, including when waitFor throws.
            job.cancel()
        }
    }
}
