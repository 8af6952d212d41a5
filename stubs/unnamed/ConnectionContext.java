package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConnectionContext {
    public Object awaitPass;
    public Object pendingContinuation;
    public ConnectionContext() { ComposeStandIn.created(this); }
}
