package unnamed;

// Compose stand-in: alias layer (Compose's requireOwner on a layout node, as BaseNode names it); see ComposeStandIn.
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static NodeOwner requireOwner(LayoutTreeNode layoutNode) { return ComposeStandIn.call(null, "OwnerLookup.requireOwner", layoutNode); }
}
