package unnamed;

// Compose stand-in: ComposeUiNode.Constructor, the layout node factory the code's layout bodies hand createNode, under
// this name (the first commit's class of this name, a modifier element that no file creates, stays out:
// scripts/left-out.txt); see ComposeStandIn. It extends NodeConstructor, the constructor's other name, so the one
// factory is each of them.
public class NodeFactory extends NodeConstructor {
    public NodeFactory() { ComposeStandIn.created(this); }
}
