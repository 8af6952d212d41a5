package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RippleCallback {
    public RippleCallback() { ComposeStandIn.created(this); }
    public RippleCallback(Object a0) { ComposeStandIn.created(this, a0); }
}
