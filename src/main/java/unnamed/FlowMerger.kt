/*
 * Collects one flow of a shared array into a common channel and decrements a counter shared by
 * every collector, so whichever finishes last, normally or by exception, closes it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class FlowMerger(
    private val flows: Array<out DataStoreFlow>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: Channel<Any?>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            flows[index].collect(ForwardCollector(channel, index, 1))
        } finally {
            // the last flow to finish closes the channel
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
