package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeBase {
    public NodeBase() { ComposeStandIn.created(this); }
    public void onAttach(NodeVisitor a0) { ComposeStandIn.call(this, "NodeBase.onAttach", a0); }
    public void draw(SemanticsPropertyReceiver a0) { ComposeStandIn.call(this, "NodeBase.draw", a0); }
    public static class NodeVisitor {
        public NodeVisitor() { ComposeStandIn.created(this); }
    }
    public static class Child {
        public Child() { ComposeStandIn.created(this); }
    }
}
