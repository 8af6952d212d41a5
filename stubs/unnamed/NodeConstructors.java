package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeConstructors {
    public static NodeFactory CONSTRUCTOR = ComposeStandIn.field("NodeConstructors.Constructor", NodeFactory.class);
    public static Object layoutNode = ComposeStandIn.field("NodeConstructors.layoutNode", Object.class);
    public static Object node = ComposeStandIn.field("NodeConstructors.node", Object.class);
    public NodeConstructors() { ComposeStandIn.created(this); }
}
