package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface NodeDelegator {
    public default void onPositioned(BaseLayoutNode a0) { ComposeStandIn.call(this, "NodeDelegator.onPositioned", a0); }
    public default void onObservedReadsChanged() { ComposeStandIn.call(this, "NodeDelegator.onObservedReadsChanged"); }
}
