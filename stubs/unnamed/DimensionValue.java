package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DimensionValue {
    public long value;
    public DimensionValue() { ComposeStandIn.created(this); }
    public DimensionValue(Object a0) { ComposeStandIn.created(this, a0); }
}
