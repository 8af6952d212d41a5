/*
 * Collects one task from the array into an indexed collector, then decrements the shared counter
 * whether collection finishes or throws. The decrement that reaches zero closes the completion
 * buffer, and any error is rethrown after that check.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class TaskBatchRunner(
    private val tasks: Array<FlowBuffered>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: FlowBuffer
) {
    suspend fun invokeSuspend() {
        try {
            val task = tasks[index]
            val collector = IndexedCollector(1.toByte(), index, completion)
            task.collect(collector)
        } catch (e: Throwable) {
            if (remaining.decrementAndGet() == 0) {
                completion.close(null)
            }
            throw e
        }
        if (remaining.decrementAndGet() == 0) {
            completion.close(null)
        }
    }
}
