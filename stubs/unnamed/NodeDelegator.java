package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeDelegator {
    public NodeDelegator() { ComposeStandIn.created(this); }
    public void onPositioned(BaseLayoutNode a0) { ComposeStandIn.call(this, "NodeDelegator.onPositioned", a0); }
    public void onObservedReadsChanged() { ComposeStandIn.call(this, "NodeDelegator.onObservedReadsChanged"); }
}
