package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class lq9 {
    public lq9() { ComposeStandIn.created(this); }
    public lq9(Object a0) { ComposeStandIn.created(this, a0); }
}
