package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScaleState {
    public ScaleState() { ComposeStandIn.created(this); }
    public ScaleState(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T get() { return ComposeStandIn.call(this, "ScaleState.get"); }
    public <T> T set(Object a0) { return ComposeStandIn.call(this, "ScaleState.set", a0); }
}
