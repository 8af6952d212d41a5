/*
 * Runs block while the current Job's collector is registered on the channel and the channel's
 * mutex is held. On both success and failure it then clears the channel's active collector, but
 * only if it is still this one, and unlocks.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

internal suspend fun ScopedCollectCoroutine(
    payload: Payload,
    block: suspend (Any?) -> Any?,
    channel: Channel2,
    className: Any?
): Any? {
    val currentContext = coroutineContext
    // Throws if the context has no Job.
    val element = currentContext[Job]!!
    val newCollector = ActiveCollector(payload, element)
    // The reference is read before register, and the clearing loops below go through it.
    val sharedFlowCollectors = channel.activeCollector
    channel.register(newCollector)
    val mutex = channel.mutex
    mutex.lock(null)
    try {
        val result = block.invoke(className)
        // Clear the active collector only while it is still this one.
        while (!sharedFlowCollectors.compareAndSet(newCollector, null)) {
            if (sharedFlowCollectors.get() != newCollector) {
                break
            }
        }
        mutex.unlock(null)
        return result
    } catch (t: Throwable) {
        // Same conditional clearing and unlock on failure before rethrowing.
        while (!sharedFlowCollectors.compareAndSet(newCollector, null)) {
            if (sharedFlowCollectors.get() != newCollector) {
                break
            }
        }
        mutex.unlock(null)
        throw t
    }
}
