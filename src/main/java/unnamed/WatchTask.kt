package unnamed

import app.valtalio.knit.mesh.MeshService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The mesh service's wait on its ready watcher (kind 12, Syncer 13; declared nowhere, written from its construction):
 * once the watcher has loaded its first posture, the service shows itself ready. Guess: loaded is the readiness.
 */
class WatchTask(
    val watcher: StateFlowHolder,
    val service: MeshService,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        watcher.state.first { watcher.loaded }
        service.onReady()
    }
}
