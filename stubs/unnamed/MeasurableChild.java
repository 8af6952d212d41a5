package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasurableChild {
    public MeasurableChild() { ComposeStandIn.created(this); }
    public <T> T measure(Object a0) { return ComposeStandIn.call(this, "MeasurableChild.measure", a0); }
}
