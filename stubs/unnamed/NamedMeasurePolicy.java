package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NamedMeasurePolicy {
    public NamedMeasurePolicy() { ComposeStandIn.created(this); }
    public NamedMeasurePolicy(Object a0) { ComposeStandIn.created(this, a0); }
    public LayoutResult measure(MeasureContext a0, List a1, long a2) { return ComposeStandIn.call(this, "NamedMeasurePolicy.measure", a0, a1, a2); }
    public static class MeasureContext {
        public MeasureContext() { ComposeStandIn.created(this); }
    }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
