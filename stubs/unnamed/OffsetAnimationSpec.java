package unnamed;

// Compose stand-in: the animation spec of a Slide (a FiniteAnimationSpec of IntOffset), as the code names it; see
// ComposeStandIn.
public class OffsetAnimationSpec {
    public OffsetAnimationSpec() { ComposeStandIn.created(this); }
}
