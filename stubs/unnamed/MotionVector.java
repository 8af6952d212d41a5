package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (animation-core's AnimationVector: an animation's velocity in vector form)
public class MotionVector {
    public MotionVector() { ComposeStandIn.created(this); }
}
