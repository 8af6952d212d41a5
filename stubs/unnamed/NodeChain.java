package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeChain {
    public Object head;
    public Object tail;
    public NodeChain() { ComposeStandIn.created(this); }
    public <T> T has(Object a0) { return ComposeStandIn.call(this, "NodeChain.has", a0); }
}
