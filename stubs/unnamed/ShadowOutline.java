package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ShadowOutline {
    public ShadowOutline() { ComposeStandIn.created(this); }
    public ShadowOutline(Object a0) { ComposeStandIn.created(this, a0); }
}
