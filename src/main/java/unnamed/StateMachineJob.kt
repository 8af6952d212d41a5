/*
 * Detects a long press after a touch or stylus pointer goes down. If no up or cancellation arrives
 * within the long-press timeout, loading is launched with a shared lock flag. The gesture then
 * waits for release and consumes it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

suspend fun PointerScope.stateMachineJob(
    scope: CoroutineScope,
    manager: LoadingStateHolder,
) {
    val lock = MutableStateFlow(false)
    val timeout = viewConfig.longPressTimeout
    val stage = Stage.Initial
    val down = awaitFirstDown()
    // Only touch (1) and stylus (3) pointers are handled
    if (down.type != 1 && down.type != 3) {
        return
    }
    try {
        try {
            withTimeout(timeout) {
                waitForUpOrCancellation(stage)
            }
        } catch (e: PointerTimeoutException) {
            // The pointer stayed down past the timeout
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                manager.load(lock)
            }
            val up = waitForUpOrCancellation(stage)
            up?.consume()
        }
    } finally {
        // Resets the lock whether the press ended early, timed out or was cancelled.
        lock.value = false
    }
}
