package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CallbackNode implements LayoutNode2 {
    public static Object callback = ComposeStandIn.field("CallbackNode.callback", Object.class);
    public CallbackNode() { ComposeStandIn.created(this); }
    public CallbackNode(Object a0) { ComposeStandIn.created(this, a0); }
}
