package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class GestureNode {
    public GestureNode() { ComposeStandIn.created(this); }
    public <T> T onEvent(Object a0) { return ComposeStandIn.call(this, "GestureNode.onEvent", a0); }
}
