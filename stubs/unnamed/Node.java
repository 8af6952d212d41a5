package unnamed;

// Compose stand-in: alias layer under the name of Compose's Modifier.Node (the base of the app's modifier nodes,
// PaddingLayoutNode; the receiver DispatchTask3 kind 21's semantics block checks); see ComposeStandIn.
public class Node {
    public Node() { ComposeStandIn.created(this); }
}
