package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeFactories {
    public static NodeConstructor CONSTRUCTOR = ComposeStandIn.field("NodeFactories.Constructor", NodeConstructor.class);
    public static Clock2 GROUP_KEY = ComposeStandIn.field("NodeFactories.Constructor", Clock2.class);
    public static Object NODE_FACTORY = ComposeStandIn.field("NodeFactories.Constructor", Object.class);
    public static NodeFactory X0 = ComposeStandIn.field("NodeFactories.Constructor", NodeFactory.class);
    public static Object companion = ComposeStandIn.field("NodeFactories.Companion", Object.class);
    public static Object constructor = ComposeStandIn.field("NodeFactories.constructor", Object.class);
    public static Object factory = ComposeStandIn.field("NodeFactories.factory", Object.class);
    public static NodeFactory layoutNode = ComposeStandIn.field("NodeFactories.layoutNode", NodeFactory.class);
    public NodeFactories() { ComposeStandIn.created(this); }
    public static NodeFactory layoutNodeFactory = ComposeStandIn.field("NodeFactories.Constructor", NodeFactory.class);
}
