package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class f72 {
    public f72() { ComposeStandIn.created(this); }
    public f72(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.created(this, a0, a1, a2, a3); }
}
