package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ValueNode implements LayoutNode2 {
    public static Object source = ComposeStandIn.field("ValueNode.source", Object.class);
    public Object payload;
    public Object scale;
    public ValueNode() { ComposeStandIn.created(this); }
}
