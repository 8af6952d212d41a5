package unnamed;

// Compose stand-in: alias layer (a Modifier.Node that provides a value to the nodes below it, as ContextRunner's
// attachedReceiver reads it); see ComposeStandIn.
public class NodeImpl extends ModifierNodeBase {
    public NodeImpl() { ComposeStandIn.created(this); }
    public Object provided() { return ComposeStandIn.call(this, "NodeImpl.getCurrent"); }
}
