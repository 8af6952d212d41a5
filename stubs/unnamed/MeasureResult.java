package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasureResult {
    public MeasureResult() { ComposeStandIn.created(this); }
}
