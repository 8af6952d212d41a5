package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ArityBase {
    public ArityBase() { ComposeStandIn.created(this); }
    public ArityBase(Object a0) { ComposeStandIn.created(this, a0); }
}
