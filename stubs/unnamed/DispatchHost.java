package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DispatchHost {
    public DispatchHost() { ComposeStandIn.created(this); }
    public <T> T accept(Object a0) { return ComposeStandIn.call(this, "DispatchHost.accept", a0); }
    public <T> T dispatch(Object a0) { return ComposeStandIn.call(this, "DispatchHost.dispatch", a0); }
}
