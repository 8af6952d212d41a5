package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ChildHolderNode {
    public static LayoutNode2 firstChild = ComposeStandIn.field("ChildHolderNode.firstChild", LayoutNode2.class);
    public static LayoutNode2 firstDelegate = ComposeStandIn.field("ChildHolderNode.firstDelegate", LayoutNode2.class);
    public default int maxIntrinsicHeight(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ChildHolderNode.maxIntrinsicHeight", a0, a1, a2)); }
    public default boolean shouldAutoInvalidate() { return ComposeStandIn.z(ComposeStandIn.call(this, "ChildHolderNode.shouldAutoInvalidate")); }
    public default void onLayoutUpdate() { ComposeStandIn.call(this, "ChildHolderNode.onLayoutUpdate"); }
    public default void onRemeasured() { ComposeStandIn.call(this, "ChildHolderNode.onRemeasured"); }
    public default void onDetach() { ComposeStandIn.call(this, "ChildHolderNode.onDetach"); }
    public default MeasureResult measure(LayoutFactory a0, Measurable a1, long a2) { return ComposeStandIn.call(this, "ChildHolderNode.measure", a0, a1, a2); }
    public default int minIntrinsicWidth(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ChildHolderNode.minIntrinsicWidth", a0, a1, a2)); }
    public default int minIntrinsicHeight(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ChildHolderNode.minIntrinsicHeight", a0, a1, a2)); }
    public default int maxIntrinsicWidth(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ChildHolderNode.maxIntrinsicWidth", a0, a1, a2)); }
    public default void applySemantics(SemanticsPropertyReceiver a0) { ComposeStandIn.call(this, "ChildHolderNode.applySemantics", a0); }
    public default void draw(BaseMeasurable a0) { ComposeStandIn.call(this, "ChildHolderNode.draw", a0); }
    public default void onFocusEvent(ch3 a0) { ComposeStandIn.call(this, "ChildHolderNode.onFocusEvent", a0); }
    public default NodeUtils2 describe() { return ComposeStandIn.call(this, "ChildHolderNode.describe"); }
    public default void onAttach() { ComposeStandIn.call(this, "ChildHolderNode.onAttach"); }
    public default boolean allowsSwipeDismiss() { return ComposeStandIn.z(ComposeStandIn.call(this, "ChildHolderNode.allowsSwipeDismiss")); }
    public default void startCollecting() { ComposeStandIn.call(this, "ChildHolderNode.startCollecting"); }
    public default MeasureOutcome measure(LayoutFactory a0, ChildMeasurable a1, long a2) { return ComposeStandIn.call(this, "ChildHolderNode.measure", a0, a1, a2); }
    public default void setPainter(BaseMeasurable a0) { ComposeStandIn.call(this, "ChildHolderNode.setPainter", a0); }
    public default void onInput(Pass a0, Stage a1, long a2) { ComposeStandIn.call(this, "ChildHolderNode.onInput", a0, a1, a2); }
    public default void setEnabledFrom(EnabledState a0) { ComposeStandIn.call(this, "ChildHolderNode.setEnabledFrom", a0); }
}
