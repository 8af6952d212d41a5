package unnamed

import android.content.Context
import app.valtalio.knit.mesh.MeshService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.koin.core.KoinApplication

/**
 * A task launched on the graph's scope or the mesh service's. Kind 9, from KnitApplication: the mesh service is
 * started with the app when the mesh_enabled setting asks for it, as after boot. Kinds 0, 1 and 3 are the mesh
 * service's own (Syncer 13, as the service starts; its stand-down cancels the monitor job, kind 0).
 */
class MeshTask(
    val owner: Any,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // The monitor job: each change of mesh_pause_until re-plans the service's checks and re-arms the next one.
            0 -> {
                val service = owner as MeshService
                service.settings().meshPauseUntil.collect { pauseUntil ->
                    service.applySchedule(MeshSchedule.plan(service.intervalSetting.get(), pauseUntil))
                    if (service.pendingRestart != null) service.cancelRestart()
                    service.scheduleChecks()
                }
            }
            // The device's power state as the service's watcher reads it, handed on to the container's holder, which
            // the Bluetooth transport's scan cycle and the low-power posture read.
            1 -> {
                val service = owner as MeshService
                val holder = MeshServiceHelper.resolve(PoolStateHolder::class.java)
                (service.powerMonitor.value as DeviceStateWatcher).poolState.state.collect { holder.state.value = it }
            }
            // The power saver as the service's watcher reads it, handed on to the container's power mode.
            3 -> {
                val service = owner as MeshService
                val powerMode = MeshServiceHelper.resolve(PowerModeController::class.java)
                (service.powerMonitor.value as DeviceStateWatcher).saverFlag.flow.collect { powerMode.powerSave.value = it }
            }
            9 -> {
                val koin = (owner as KoinApplication).koin
                if (koin.get<SettingsStore>().meshEnabled.first()) {
                    MeshOrchestrator(koin.get<Context>()).controller.launch(null, true)
                }
            }
        }
    }
}
