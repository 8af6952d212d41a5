package unnamed;

// Compose stand-in: the Scale part of an enter or exit transition's data (scale, transform origin, animation spec),
// as the code names it; see ComposeStandIn.
public class ScaleSpec {
    public ScaleSpec(float scale, long transformOrigin, MotionSpec animationSpec) { ComposeStandIn.created(this, scale, transformOrigin, animationSpec); }
}
