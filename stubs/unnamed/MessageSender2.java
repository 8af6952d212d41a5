package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MessageSender2 {
    public MessageSender2() { ComposeStandIn.created(this); }
    public <T> T pruneSession(Object a0, Object a1) { return ComposeStandIn.call(this, "MessageSender2.pruneSession", a0, a1); }
}
