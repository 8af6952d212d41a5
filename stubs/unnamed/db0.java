package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class db0 {
    public db0() { ComposeStandIn.created(this); }
    public db0(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
