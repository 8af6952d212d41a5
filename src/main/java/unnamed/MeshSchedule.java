package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** Turns the check interval and mesh_pause_until into the mesh service's plan. */
public final class MeshSchedule {
    public static final Set<Posture> modes = EnumSet.allOf(Posture.class);

    /**
     * While a pause runs the plan is PAUSED and the next check falls when it ends; otherwise the
     * mesh runs at full power and is checked every intervalMinutes.
     */
    public static PowerPlan plan(long intervalMinutes, Long pauseUntil) {
        long now = System.currentTimeMillis();
        if (pauseUntil != null && pauseUntil > now) {
            return new PowerPlan(Posture.PAUSED, pauseUntil - now);
        }
        return new PowerPlan(null, intervalMinutes * 60_000L);
    }
}
