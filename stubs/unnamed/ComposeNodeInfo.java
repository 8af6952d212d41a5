package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeNodeInfo {
    public static Object node = ComposeStandIn.field("ComposeNodeInfo.node", Object.class);
    public ComposeNodeInfo() { ComposeStandIn.created(this); }
}
