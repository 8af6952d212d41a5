package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DurationSource {
    public DurationSource() { ComposeStandIn.created(this); }
    public <T> T packedValue() { return ComposeStandIn.call(this, "DurationSource.packedValue"); }
}
