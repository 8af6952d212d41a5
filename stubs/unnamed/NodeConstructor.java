package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A layout-node constructor, which the code also hands on typed as the NodeFactory of createNode.
public class NodeConstructor extends NodeFactory {
    public NodeConstructor() { ComposeStandIn.created(this); }
}
