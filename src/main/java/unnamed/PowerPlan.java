package unnamed;

/** When the mesh service checks the mesh next, and the posture it is in; a null posture is full power. */
public final class PowerPlan {
    public final Posture posture;
    public final long intervalMs;

    /** Full power with no check armed: what StateFlowHolder's posture resets to. */
    public static final PowerPlan DEFAULT = new PowerPlan(null, 0L);

    public PowerPlan(Posture posture, long intervalMs) {
        this.posture = posture;
        this.intervalMs = intervalMs;
    }

    /** Whether a reduced posture is in force. */
    public boolean isActive() {
        return posture != null;
    }
}
