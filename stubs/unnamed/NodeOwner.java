package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeOwner extends GestureHandler2 {
    public static Object timeSource = ComposeStandIn.field("NodeOwner.timeSource", Object.class);
    public NodeOwner() { ComposeStandIn.created(this); }
}
