package unnamed

import app.valtalio.knit.mesh.MeshService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Kind 12, from the mesh service's start (Syncer kind 13): where the service has a power-posture watcher, the running
 * notification waits for the watcher's first plan and then shows (MeshService.onReady), as it shows at once without
 * one. Guess: "ready" is the posture's first plan.
 */
class WatchTask(
    val watcher: StateFlowHolder,
    val service: MeshService,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        watcher.state.first()
        service.onReady()
    }
}
