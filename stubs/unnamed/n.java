package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class n {
    public n() { ComposeStandIn.created(this); }
    public n(Object a0) { ComposeStandIn.created(this, a0); }
}
