package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class p60 {
    public p60() { ComposeStandIn.created(this); }
    public p60(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
