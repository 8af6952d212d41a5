package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SubcompositionState {
    public Object dispatchMode;
    public int postLookaheadIndex;
    public Object postLookaheadScope;
    public Object root;
    public SubcomposeScope scope;
    public int slotIndex;
    public SubcompositionState() { ComposeStandIn.created(this); }
}
