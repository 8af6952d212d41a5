package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateCallback {
    public StateCallback() { ComposeStandIn.created(this); }
    public StateCallback(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
