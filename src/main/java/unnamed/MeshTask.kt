package unnamed

import android.content.Context
import app.valtalio.knit.mesh.MeshService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.koin.core.KoinApplication

/**
 * A task launched on the graph's scope or the mesh service's. Kind 9, from KnitApplication: the mesh service is
 * started with the app when the mesh_enabled setting asks for it, as after boot. Kinds 0, 1 and 3 are the running
 * service's (Syncer 13); guesses, from the service's members:
 * - 1: the service stops itself once mesh_enabled is turned off;
 * - 3: each mesh_pause_until change re-plans the service (MeshSchedule) and re-arms its check;
 * - 0 (the monitor job): each change of the device's power state shows the service's notification again.
 */
class MeshTask(
    val target: Any,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            9 -> {
                val koin = (target as KoinApplication).koin
                if (koin.get<SettingsStore>().meshEnabled.first()) {
                    MeshOrchestrator(koin.get<Context>()).controller.launch(null, true)
                }
            }
            1 -> {
                val service = target as MeshService
                service.settingsStore().meshEnabled.first { !it }
                service.stopSelf()
            }
            3 -> {
                val service = target as MeshService
                service.settingsStore().meshPauseUntil.collect { until ->
                    service.applySchedule(MeshSchedule.plan(service.intervalSetting.get(), until))
                    if (service.pendingRestart != null) service.cancelRestart()
                    service.scheduleChecks()
                }
            }
            0 -> {
                val service = target as MeshService
                (service.powerMonitor.value as DeviceStateWatcher).poolState.state.collect { service.onReady() }
            }
        }
    }
}
