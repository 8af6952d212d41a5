package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Handles one press gesture: resets [source], waits for the first press, runs
 * [dispatchFilter] unless it is the no-op handler, and reports the release
 * position to [listener].
 */
internal class PreviewPrefetchJob(
    val scope: CoroutineScope,
    val listener: Callback3,
    val dispatchFilter: DispatcherType,
    val source: EventFlow,
) {
    suspend fun run(dataSource: ClientConfig) {
        // UNDISPATCHED makes reset start at once in the caller's frame, before the press is
        // awaited.
        val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { source.reset() }

        val down = dataSource.awaitFirstPress()
        down.consume()
        // Identity comparison: only the NoPressHandler object itself is skipped.
        if (dispatchFilter !== NoPressHandler) {
            scope.launchAfter(resetJob) { dispatchFilter.invoke(source, down.position) }
        }

        val up = dataSource.awaitRelease(PointerPass.Main)
        // A null release means the gesture ended without an up event, so the source is cancelled
        // and the listener is not called.
        if (up == null) {
            scope.launchAfter(resetJob) { source.cancel() }
        } else {
            up.consume()
            // Release waits for the reset job, but the listener is called right away, possibly
            // before release runs.
            scope.launchAfter(resetJob) { source.release() }
            listener.invoke(up.position)
        }
    }
}
