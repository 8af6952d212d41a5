package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ViewNode extends SubcompositionState {
    public Object config;
    public String name;
    public Object token;
    public ViewNode() { ComposeStandIn.created(this); }
    public ViewNode(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public <T> T markDirty(Object a0) { return ComposeStandIn.call(this, "ViewNode.markDirty", a0); }
}
