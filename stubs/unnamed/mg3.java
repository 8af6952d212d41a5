package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class mg3 {
    public mg3() { ComposeStandIn.created(this); }
    public <T> T l0(Object a0) { return ComposeStandIn.call(this, "mg3.l0", a0); }
}
