package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public interface LayoutNodeInfo {
    public default LayoutNodeRef getRoot() { return ComposeStandIn.call(this, "LayoutNodeInfo.getRoot"); }
    public default void setListener(Object listener) { ComposeStandIn.call(this, "LayoutNodeInfo.setListener", listener); }
    public default LayoutNodeRef getFirst() { return ComposeStandIn.call(this, "LayoutNodeInfo.getFirst"); }
    public default LayoutNodeRef getLast() { return ComposeStandIn.call(this, "LayoutNodeInfo.getLast"); }
    public default Object lookup(PlacementInfo nodeType) { return ComposeStandIn.call(this, "LayoutNodeInfo.lookup", nodeType); }
    public default LayoutNodeRef getParentNode() { return ComposeStandIn.call(this, "LayoutNodeInfo.getParentNode"); }
    public default boolean isAttached() { return ComposeStandIn.z(ComposeStandIn.call(this, "LayoutNodeInfo.isAttached")); }
    public default int getSize() { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNodeInfo.getSize")); }
    public default int getIndex() { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNodeInfo.getIndex")); }
    public default int getDepth() { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNodeInfo.getDepth")); }
}
