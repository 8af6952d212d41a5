/*
 * Processes one capture phase chosen by mode over the given offset and limit, dispatches each
 * resulting item, then completes the callback with null.
 */
package unnamed

class CaptureRunner(
    private val scope: CameraCallback,
    private val repository: CaptureHandler,
    private val offset: Int,
    private val limit: Int,
    private val mode: Byte,
) {
    suspend operator fun invoke() {
        // Mode 0 selects POST_CAPTURE; any other value selects PRE_CAPTURE.
        val phase = if (mode.toInt() == 0) CapturePhase.POST_CAPTURE else CapturePhase.PRE_CAPTURE
        val list = Adapter.listOf(phase)
        val collection = repository.processPhases(list, offset, limit, 1, null) as Collection<*>
        ListDispatcher.forEachSuspend(collection)
        scope.complete(null)
    }
}
