package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OverscrollState {
    public Object sizeState;
    public OverscrollState() { ComposeStandIn.created(this); }
    public <T> T getPackedDistances() { return ComposeStandIn.call(this, "OverscrollState.getPackedDistances"); }
    public <T> T invalidate() { return ComposeStandIn.call(this, "OverscrollState.invalidate"); }
    public <T> T setSize(Object a0) { return ComposeStandIn.call(this, "OverscrollState.setSize", a0); }
}
