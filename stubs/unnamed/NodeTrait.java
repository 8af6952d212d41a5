package unnamed;

// Compose stand-in: a modifier node's marker interface (the kind a node implements to take part in a traversal), as ScopeAdapter names it; see ComposeStandIn.
public interface NodeTrait {
}
