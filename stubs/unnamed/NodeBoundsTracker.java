package unnamed;

import androidx.collection.MutableIntObjectMap;

// Compose stand-in: alias layer (Compose's rect manager of the tracked layout nodes, as BaseNode names it); see
// ComposeStandIn.
public class NodeBoundsTracker {
    public MutableIntObjectMap nodes;
    public BoundsBuffer bounds;
    public NodeBoundsTracker() { ComposeStandIn.created(this); }
    public int indexOf(LayoutTreeNode node) { return ComposeStandIn.i(ComposeStandIn.call(this, "NodeBoundsTracker.indexOf", node)); }
}
