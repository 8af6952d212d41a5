package unnamed;

// Compose stand-in: alias layer under the name of Compose's Modifier.Node (the base of the app's modifier nodes,
// PaddingLayoutNode; the receiver DispatchTask3 kind 21's semantics block checks); see ComposeStandIn.
public class Node {
    public Node() { ComposeStandIn.created(this); }
    /** A semantics property's value, as an input transformation's applySemantics sets it (nothing reads it here). */
    public void set(Object key, Object value) { ComposeStandIn.call(this, "Node.set", key, value); }
}
