package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Small suspend tasks; [mode] selects which one this instance runs. Mode 4, the mesh screen's minute ticker
 * (MetPeersViewModel), is the one a file of this version creates; modes 0 to 3 wait in the piece
 * PeriodicTimeoutTask.2.kt:
 *
 * 4 — emits to the receiver, then again every minute, forever.
 */
class PeriodicTimeoutTask(
    @Suppress("UNUSED_PARAMETER") payload: Any?,
    @Suppress("UNUSED_PARAMETER") mode: Byte,
) : suspend (Any?) -> Any? {
    override suspend operator fun invoke(receiver: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val handler = receiver as FlowCollector<Unit>
        // This loop never returns and ends only when the coroutine is cancelled. The first
        // emission happens immediately, and the 60000 ms delay comes after it.
        while (true) {
            handler.emit(Unit)
            CoroutineHelpers.delay(60000L)
        }
    }
}
