package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TransitionSegment {
    public TransitionSegment() { ComposeStandIn.created(this); }
    public <T> T initialState() { return ComposeStandIn.call(this, "TransitionSegment.initialState"); }
    public <T> T targetState() { return ComposeStandIn.call(this, "TransitionSegment.targetState"); }
}
