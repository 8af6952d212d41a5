package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ChildHolderNode {
    public ChildHolderNode() { ComposeStandIn.created(this); }
    public int maxIntrinsicHeight(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ChildHolderNode.maxIntrinsicHeight", a0, a1, a2)); }
    public boolean shouldAutoInvalidate() { return ComposeStandIn.z(ComposeStandIn.call(this, "ChildHolderNode.shouldAutoInvalidate")); }
    public void onRemeasured() { ComposeStandIn.call(this, "ChildHolderNode.onRemeasured"); }
    public void onDetach() { ComposeStandIn.call(this, "ChildHolderNode.onDetach"); }
    public MeasureResult measure(LayoutFactory a0, Measurable a1, long a2) { return ComposeStandIn.call(this, "ChildHolderNode.measure", a0, a1, a2); }
    public int minIntrinsicWidth(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ChildHolderNode.minIntrinsicWidth", a0, a1, a2)); }
    public int minIntrinsicHeight(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ChildHolderNode.minIntrinsicHeight", a0, a1, a2)); }
    public int maxIntrinsicWidth(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ChildHolderNode.maxIntrinsicWidth", a0, a1, a2)); }
    public void applySemantics(SemanticsPropertyReceiver a0) { ComposeStandIn.call(this, "ChildHolderNode.applySemantics", a0); }
    public void draw(BaseMeasurable a0) { ComposeStandIn.call(this, "ChildHolderNode.draw", a0); }
    public void onFocusEvent(ch3 a0) { ComposeStandIn.call(this, "ChildHolderNode.onFocusEvent", a0); }
    public void onAttach() { ComposeStandIn.call(this, "ChildHolderNode.onAttach"); }
    public MeasureOutcome measure(LayoutFactory a0, ChildMeasurable a1, long a2) { return ComposeStandIn.call(this, "ChildHolderNode.measure", a0, a1, a2); }
    public void setPainter(BaseMeasurable a0) { ComposeStandIn.call(this, "ChildHolderNode.setPainter", a0); }
}
