package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DelegatingNodeBase {
    public DelegatingNodeBase() { ComposeStandIn.created(this); }
    public void onStart() { ComposeStandIn.call(this, "DelegatingNodeBase.onStart"); }
}
