package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeFactories {
    public static NodeConstructor CONSTRUCTOR = ComposeStandIn.field("NodeFactories.CONSTRUCTOR", NodeConstructor.class);
    public static Clock2 GROUP_KEY = ComposeStandIn.field("NodeFactories.GROUP_KEY", Clock2.class);
    public static Object NODE_FACTORY = ComposeStandIn.field("NodeFactories.NODE_FACTORY", Object.class);
    public static NodeFactory X0 = ComposeStandIn.field("NodeFactories.X0", NodeFactory.class);
    public static Object companion = ComposeStandIn.field("NodeFactories.companion", Object.class);
    public static Object constructor = ComposeStandIn.field("NodeFactories.constructor", Object.class);
    public static Object factory = ComposeStandIn.field("NodeFactories.factory", Object.class);
    public static NodeFactory layoutNode = ComposeStandIn.field("NodeFactories.layoutNode", NodeFactory.class);
    public NodeFactories() { ComposeStandIn.created(this); }
    public static NodeFactory layoutNodeFactory = ComposeStandIn.field("NodeFactories.layoutNodeFactory", NodeFactory.class);
}
