package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.valtalio.knit.mesh.MeshService;

/** Starts the mesh service and tells whether it runs. */
public final class MeshServiceCompanion {
    /** True while a MeshService instance is alive and has not been stopped. */
    public boolean isRunning(Context context) {
        MeshService service = MeshService.instance;
        return service != null && !service.stopped;
    }

    public void start(Context context) {
        // startForegroundService throws IllegalStateException when the app may not start a
        // foreground service, for example from the background.
        try {
            context.startForegroundService(new Intent(context, MeshService.class));
        } catch (IllegalStateException refused) {
            Log.w("MeshService", "mesh service not started: " + refused.getMessage());
        }
    }
}
