package unnamed;

// Compose stand-in: alias layer (Compose's PathNode.Close, the command that closes a vector path); see ComposeStandIn.
public class CloseSegment {
    public static final CloseSegment INSTANCE = new CloseSegment();
    public CloseSegment() { ComposeStandIn.created(this); }
}
