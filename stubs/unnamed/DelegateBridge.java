package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DelegateBridge {
    public DelegateBridge() { ComposeStandIn.created(this); }
    public DelegateBridge(Object a0) { ComposeStandIn.created(this, a0); }
}
