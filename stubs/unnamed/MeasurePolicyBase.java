package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasurePolicyBase {
    public MeasurePolicyBase() { ComposeStandIn.created(this); }
    public MeasurePolicyBase(Object a0) { ComposeStandIn.created(this, a0); }
    public void reset() { ComposeStandIn.call(this, "MeasurePolicyBase.reset"); }
    public MeasureResult seek(LayoutFactory a0, Measurable a1, long a2) { return ComposeStandIn.call(this, "MeasurePolicyBase.seek", a0, a1, a2); }
    public LayoutResult measure(LayoutFactory a0, List a1, long a2) { return ComposeStandIn.call(this, "MeasurePolicyBase.measure", a0, a1, a2); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
