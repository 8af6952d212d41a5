package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
// The code names two things so: the layout-node constructor that createNode takes (one made with no
// arguments), and the holder of NodeConstructor constants.
public class NodeFactory extends UiModifier {
    public static NodeConstructor constructor = ComposeStandIn.field("NodeFactory.constructor", NodeConstructor.class);
    public static NodeConstructor CONSTRUCTOR = ComposeStandIn.field("NodeFactory.Constructor", NodeConstructor.class);
    public NodeFactory() { ComposeStandIn.created(this); }
}
