package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeNodeInfo {
    public static int node;
    public Object flags;
    public ComposeNodeInfo() { ComposeStandIn.created(this); }
}
