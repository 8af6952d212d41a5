package unnamed;

import app.valtalio.knit.mesh.BootReceiver;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** BootReceiver's lazy values: 2 the settings, 3 the scope its work runs on, 4 the mesh orchestrator. */
public final class BootInitializer implements Function0<Object> {
    public final BootReceiver receiver;
    public final byte kind;

    public BootInitializer(BootReceiver receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return MeshServiceHelper.resolve(SettingsStore.class);
            case 3:
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            default:
                return MeshServiceHelper.resolve(MeshOrchestrator.class);
        }
    }
}
