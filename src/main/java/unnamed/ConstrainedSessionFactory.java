/*
 * Opens a constrained high-speed capture session from the surfaces held as values of the jobs map.
 * On failure it tells the observer and returns FAILED; on success it returns a created session
 * carrying a surface map built from the jobs and the stored outputs. The thread argument is only
 * null-checked and is not kept.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ConstrainedSessionFactory implements TaskFactory {
    public final SessionConfiguration2 outputs;

    public ConstrainedSessionFactory(SessionConfiguration2 outputs, ThreadConfig thread) {
        thread.getClass();
        this.outputs = outputs;
    }

    @Override
    public final CaptureSessionResult create(Listener3 session, Map jobs, SurfaceListener observer) {
        observer.getClass();
        ArrayList surfaces = new ArrayList<>(jobs.size());
        // Only the map values are used, each cast to Surface, in the map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) jobs.entrySet()) {
            surfaces.add((Surface) entry.getValue());
        }
        // On failure, onConfigureFailed runs before FAILED is returned, and no surface map is
        // built.
        if (!session.createHighSpeedSession(surfaces, observer)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + session + " for " + observer + "!");
            observer.onConfigureFailed();
            return ResolutionStrategy.FAILED;
        }
        SurfaceMap surfaceMap = ChannelHelper.buildSurfaceMap(jobs, this.outputs);
        return new SessionCreated(HighSpeedMode.INSTANCE, surfaceMap);
    }
}
