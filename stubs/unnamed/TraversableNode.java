package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TraversableNode {
    public Object s;
    public TraversableNode() { ComposeStandIn.created(this); }
    public static <T> T matchesKind(Object a0) { return ComposeStandIn.call(null, "TraversableNode.matchesKind", a0); }
    public <T> T f1() { return ComposeStandIn.call(this, "TraversableNode.f1"); }
}
