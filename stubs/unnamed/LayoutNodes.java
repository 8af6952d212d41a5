package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutNodes {
    public static NodeConstructor CONSTRUCTOR = ComposeStandIn.field("LayoutNodes.Constructor", NodeConstructor.class);
    public static Object FACTORY = ComposeStandIn.field("LayoutNodes.Constructor", Object.class);
    public static NodeFactory constructor = ComposeStandIn.field("LayoutNodes.constructor", NodeFactory.class);
    public LayoutNodes() { ComposeStandIn.created(this); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
}
