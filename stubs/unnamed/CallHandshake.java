package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CallHandshake {
    public CallHandshake() { ComposeStandIn.created(this); }
    public CallHandshake(Object a0) { ComposeStandIn.created(this, a0); }
}
