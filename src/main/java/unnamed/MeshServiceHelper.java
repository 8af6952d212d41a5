package unnamed;

import android.app.Service;

import app.valtalio.knit.mesh.MeshService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.context.GlobalContext;

/** The mesh service's graph build and its stand-down. */
public final class MeshServiceHelper {
    public static <T> T resolve(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Builds the mesh graph: resolving MeshManager builds everything beneath it, the database and
     * its Keystore key included, so a Keystore refusal surfaces here; then the send side. Returns mesh_pause_until.
     */
    public static Long buildGraph(MeshService service) throws InterruptedException {
        resolve(MeshManager.class);
        // The send side beside it, which from its start records each peer that comes into reach as met (guess: the
        // mesh's file transfers make it too, through their handler, but only while none stands yet).
        resolve(GroupMessenger.class);
        SettingsStore store = resolve(SettingsStore.class);
        return (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(store.getMeshPauseUntil(), continuation));
    }

    /** Leaves the foreground, stops the monitor job and the power receiver, and cancels the alarms. */
    public static void standDown(MeshService service) {
        service.running = false;
        Job monitor = service.monitorJob;
        if (monitor != null) {
            monitor.cancel(null);
            service.monitorJob = null;
        }
        if (service.powerMonitor.isInitialized()) {
            DeviceStateWatcher watcher = (DeviceStateWatcher) service.powerMonitor.getValue();
            // The receiver is registered only once the start-up body has run.
            try {
                watcher.context.unregisterReceiver(watcher.receiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (service.pendingRestart != null) {
            service.cancelRestart();
        }
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }
}
