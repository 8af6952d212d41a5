package unnamed;

// Compose stand-in: AnimatedContentTransitionScope as the code names it (the receiver of an AnimatedContent's
// transition spec, DispatchOperator); see ComposeStandIn.
public class RenderScope {
    public RenderScope() { ComposeStandIn.created(this); }
}
