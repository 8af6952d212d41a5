package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoundedNode {
    public BoundedNode() { ComposeStandIn.created(this); }
    public <T> T getBounds() { return ComposeStandIn.call(this, "BoundedNode.getBounds"); }
}
