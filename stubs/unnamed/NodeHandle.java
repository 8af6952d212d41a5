package unnamed;

// Compose stand-in: alias layer (Compose's DelegatableNode, as BaseNode names it); see ComposeStandIn.
public interface NodeHandle {
}
