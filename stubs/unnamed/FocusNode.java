package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FocusNode {
    public FocusNode() { ComposeStandIn.created(this); }
    public FocusNode(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T request(Object a0, Object a1) { return ComposeStandIn.call(this, "FocusNode.request", a0, a1); }
}
