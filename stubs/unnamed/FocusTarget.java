package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FocusTarget {
    public boolean attached;
    public Object coordinator;
    public boolean isAttached;
    public ModifierNodeBase node;
    public Object requester;
    public FocusTarget() { ComposeStandIn.created(this); }
    public <T> T getFocusState() { return ComposeStandIn.call(this, "FocusTarget.getFocusState"); }
}
