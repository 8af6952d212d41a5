package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Node4 {
    public Node4() { ComposeStandIn.created(this); }
    public Node4(Object a0) { ComposeStandIn.created(this, a0); }
    public void copyFrom(Node4 a0) { ComposeStandIn.call(this, "Node4.copyFrom", a0); }
    public Node4 copy() { return ComposeStandIn.call(this, "Node4.copy"); }
}
