package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeChain {
    public Object head;
    public NodeChain() { ComposeStandIn.created(this); }
}
