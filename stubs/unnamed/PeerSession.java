package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PeerSession {
    public Object peerId;
    public boolean streaming;
    public PeerSession() { ComposeStandIn.created(this); }
}
