package unnamed;

// Compose stand-in: spring(), a spring animation spec (androidx.compose.animation.core.SpringSpec), as
// CombineFlowsKt.spring makes it: its damping ratio, stiffness and visibility threshold (nothing animates in the
// stand-in; a sheet keeps the specs its effect hands it). See ComposeStandIn.
public class SpringMotion extends MotionSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringMotion(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
