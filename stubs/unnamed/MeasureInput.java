package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasureInput {
    public MeasureInput() { ComposeStandIn.created(this); }
    public <T> T measure(Object a0) { return ComposeStandIn.call(this, "MeasureInput.measure", a0); }
    public <T> T minIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "MeasureInput.minIntrinsicHeight", a0); }
    public <T> T minIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "MeasureInput.minIntrinsicWidth", a0); }
}
