package unnamed;

/** When the mesh service checks the mesh next, and the posture it is in; a null posture is full power. */
public final class PowerPlan {
    public final Posture posture;
    public final long intervalMs;

    public PowerPlan(Posture posture, long intervalMs) {
        this.posture = posture;
        this.intervalMs = intervalMs;
    }
}
