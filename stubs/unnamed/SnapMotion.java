package unnamed;

// Compose stand-in: snap(), the animation spec that jumps to its target, as the code names it; see ComposeStandIn.
public class SnapMotion extends MotionSpec {
    public SnapMotion() { ComposeStandIn.created(this); }
}
