package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RangeSpec {
    public ValueHolder holder;
    public RangeSpec() { ComposeStandIn.created(this); }
    public <T> T isSatisfied() { return ComposeStandIn.call(this, "RangeSpec.isSatisfied"); }
}
