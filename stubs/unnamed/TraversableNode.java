package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TraversableNode {
    public Object s;
    public TraversableNode() { ComposeStandIn.created(this); }
    public <T> T f1() { return ComposeStandIn.call(this, "TraversableNode.f1"); }
}
