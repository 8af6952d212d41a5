package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeScope {
    public NodeScope() { ComposeStandIn.created(this); }
    public NodeScope(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
