package unnamed;

// Compose stand-in: alias layer (Compose's NodeCoordinator, as BaseNode names it); see ComposeStandIn.
public class LayoutCoordinator {
    public LayoutTreeNode layoutNode;
    public LayoutCoordinator wrapped;
    public LayoutCoordinator() { ComposeStandIn.created(this); }
    public ModifierNodeBase getTail() { return ComposeStandIn.call(this, "LayoutCoordinator.getTail"); }
}
