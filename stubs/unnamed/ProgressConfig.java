package unnamed;

// Compose stand-in: a spring animation spec (androidx.compose.animation.core.SpringSpec) under the name the code uses,
// made by ChatScreenHelpers.createProgressConfig; it keeps the spring's damping ratio, stiffness and visibility
// threshold. See ComposeStandIn.
public final class ProgressConfig implements TransportHandle {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public ProgressConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
        ComposeStandIn.created(this, dampingRatio, stiffness, visibilityThreshold);
    }
}
