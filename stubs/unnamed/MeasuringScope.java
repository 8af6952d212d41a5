package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasuringScope {
    public MeasuringScope() { ComposeStandIn.created(this); }
    public <T> T layout(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "MeasuringScope.layout", a0, a1, a2, a3); }
    public <T> T roundToPx(Object a0) { return ComposeStandIn.call(this, "MeasuringScope.roundToPx", a0); }
}
