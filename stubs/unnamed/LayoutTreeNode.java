package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutTreeNode {
    public static Object density = ComposeStandIn.field("LayoutTreeNode.density", Object.class);
    public NodeChain nodes;
    public NodeOwner owner;
    public int boundsSlot;
    public boolean isDeactivated;
    public int semanticsId;
    public LayoutTreeNode() { ComposeStandIn.created(this); }
    public static <T> T getOrder() { return ComposeStandIn.call(null, "LayoutTreeNode.getOrder"); }
    public ObjectVector getZSortedChildren() { return ComposeStandIn.call(this, "LayoutTreeNode.getZSortedChildren"); }
    public <T> T getParent() { return ComposeStandIn.call(this, "LayoutTreeNode.getParent"); }
    public boolean isAttached() { return ComposeStandIn.z(ComposeStandIn.call(this, "LayoutTreeNode.isAttached")); }
    public boolean isPlaced() { return ComposeStandIn.z(ComposeStandIn.call(this, "LayoutTreeNode.isPlaced")); }
}
