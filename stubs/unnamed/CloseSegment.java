package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// ui's PathNode.Close, the command that closes a vector path.
public class CloseSegment {
    public static final CloseSegment INSTANCE = new CloseSegment();
    public CloseSegment() { ComposeStandIn.created(this); }
}
