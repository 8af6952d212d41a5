package unnamed

import android.content.Context
import app.valtalio.knit.mesh.MeshService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/** Starts the mesh service for boot and the app when it is not running yet. */
class MeshOrchestrator(val context: Context) {
    val controller = Controller()

    inner class Controller {
        /** Starts the service when [start] is set; the service takes no [action] on its start. */
        fun launch(action: String?, start: Boolean) {
            if (start) MeshService.start(context)
        }
    }
}

/** Whether the mesh is to run after boot or an update: the mesh_enabled setting. */
suspend fun isMeshEnabledAtBoot(context: Context, settings: SettingsStore): Boolean =
    settings.meshEnabled.first()

/** [isMeshEnabledAtBoot] for a caller that passes its continuation. */
fun keepMeshServiceRunning(context: Context, settings: SettingsStore, continuation: Continuation<Boolean>): Any? {
    val check: suspend () -> Boolean = { isMeshEnabledAtBoot(context, settings) }
    return check.startCoroutineUninterceptedOrReturn(continuation)
}
