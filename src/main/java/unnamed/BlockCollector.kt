/*
 * Forwards emitted values downstream, and collectSafely runs the PeriodicClockJob against a state
 * wrapping downstream and the current coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class BlockCollector(
    private val downstream: FlowCollector<Any?>,
    private val block: PeriodicClockJob,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }

    suspend fun collectSafely() {
        val state = ContinuationState7(downstream, coroutineContext)
        try {
            block.run(state)
        } catch (e: Throwable) {
            state.release()
            throw e
        }
        // The state is released on both the success and failure paths before any further work.
        state.release()
        val next = downstream
        // Chained BlockCollectors run one after another, each after the previous block finished.
        if (next is BlockCollector) {
            next.collectSafely()
        }
    }
}
