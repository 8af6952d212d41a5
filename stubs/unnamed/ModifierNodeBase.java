package unnamed;

// Compose stand-in: alias layer (Compose's Modifier.Node, as BaseNode names it: node is itself, as in Compose);
// see ComposeStandIn.
public class ModifierNodeBase implements NodeHandle {
    public ModifierNodeBase node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNodeBase child;
    public boolean isAttached;
    public LayoutCoordinator coordinator;
    public ModifierNodeBase() { ComposeStandIn.created(this); }
}
