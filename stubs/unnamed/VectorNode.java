package unnamed;

// Compose stand-in: alias layer (Compose's VectorNode, a node of an ImageVector's tree: a group or a path); see
// ComposeStandIn.
public abstract class VectorNode {
}
