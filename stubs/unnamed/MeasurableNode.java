package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasurableNode {
    public Object value;
    public MeasurableNode() { ComposeStandIn.created(this); }
    public <T> T maxIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "MeasurableNode.maxIntrinsicHeight", a0); }
    public <T> T maxIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "MeasurableNode.maxIntrinsicWidth", a0); }
    public <T> T measure(Object a0) { return ComposeStandIn.call(this, "MeasurableNode.measure", a0); }
    public <T> T minIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "MeasurableNode.minIntrinsicHeight", a0); }
    public <T> T minIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "MeasurableNode.minIntrinsicWidth", a0); }
}
