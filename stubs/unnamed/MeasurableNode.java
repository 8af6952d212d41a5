package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasurableNode {
    public Object value;
    public MeasurableNode() { ComposeStandIn.created(this); }
}
