package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface LayoutNode2 {
    public static LayoutNode2 node = ComposeStandIn.field("LayoutNode2.node", LayoutNode2.class);
    int aggregateChildKindSet = 0;
    boolean attached = false;
    LayoutNode2 child = null;
    LayoutNode2 head = null;
    boolean isAttached = false;
    int kindSet = 0;
    LayoutNode2 next = null;
    Object parent = null;
    public default MeasureResult measure(LayoutFactory a0, Measurable a1, long a2) { return ComposeStandIn.call(this, "LayoutNode2.measure", a0, a1, a2); }
    public default void deactivate() { ComposeStandIn.call(this, "LayoutNode2.deactivate"); }
    public default void onAttach() { ComposeStandIn.call(this, "LayoutNode2.onAttach"); }
    public default void onDetach() { ComposeStandIn.call(this, "LayoutNode2.onDetach"); }
    public default void onMeasure(TextLayout a0) { ComposeStandIn.call(this, "LayoutNode2.onMeasure", a0); }
    public default LayoutResult measure(LayoutFactory a0, MeasurableChild a1, long a2) { return ComposeStandIn.call(this, "LayoutNode2.measure", a0, a1, a2); }
    public default void onCancel() { ComposeStandIn.call(this, "LayoutNode2.onCancel"); }
    public default float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "LayoutNode2.getDensity")); }
    public default float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "LayoutNode2.getFontScale")); }
    public default int minIntrinsicWidth(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNode2.minIntrinsicWidth", a0, a1, a2)); }
    public default int maxIntrinsicWidth(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNode2.maxIntrinsicWidth", a0, a1, a2)); }
    public default int minIntrinsicHeight(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNode2.minIntrinsicHeight", a0, a1, a2)); }
    public default int maxIntrinsicHeight(MeasurePass a0, Measurable a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNode2.maxIntrinsicHeight", a0, a1, a2)); }
    public default void handle(BaseMeasurable a0) { ComposeStandIn.call(this, "LayoutNode2.handle", a0); }
    public default boolean dispatchKeyEvent(KeyEvent a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "LayoutNode2.dispatchKeyEvent", a0)); }
    public default Object modifyParentData(Density2 a0, Object a1) { return ComposeStandIn.call(this, "LayoutNode2.modifyParentData", a0, a1); }
    public default boolean isTransparent() { return ComposeStandIn.z(ComposeStandIn.call(this, "LayoutNode2.isTransparent")); }
    public default void onReset() { ComposeStandIn.call(this, "LayoutNode2.onReset"); }
    public default boolean contains(TraversalEvent a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "LayoutNode2.contains", a0)); }
    public default void enter(TraversalEvent a0) { ComposeStandIn.call(this, "LayoutNode2.enter", a0); }
    public default void exit(TraversalEvent a0) { ComposeStandIn.call(this, "LayoutNode2.exit", a0); }
    public default void reset() { ComposeStandIn.call(this, "LayoutNode2.reset"); }
    public default void update(TraversalEvent a0) { ComposeStandIn.call(this, "LayoutNode2.update", a0); }
    public default void accept(TraversalEvent a0) { ComposeStandIn.call(this, "LayoutNode2.accept", a0); }
    public default int minIntrinsicWidth(MeasurePass a0, MeasurableNode a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNode2.minIntrinsicWidth", a0, a1, a2)); }
    public default int maxIntrinsicWidth(MeasurePass a0, MeasurableNode a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNode2.maxIntrinsicWidth", a0, a1, a2)); }
    public default MeasureOutcome measure(LayoutFactory a0, MeasurableNode a1, long a2) { return ComposeStandIn.call(this, "LayoutNode2.measure", a0, a1, a2); }
    public default int minIntrinsicHeight(MeasurePass a0, MeasurableNode a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNode2.minIntrinsicHeight", a0, a1, a2)); }
    public default int maxIntrinsicHeight(MeasurePass a0, MeasurableNode a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "LayoutNode2.maxIntrinsicHeight", a0, a1, a2)); }
    public static class KeyEvent {
        public KeyEvent() { ComposeStandIn.created(this); }
    }
    public static class PropertyReceiver {
        public PropertyReceiver() { ComposeStandIn.created(this); }
    }
}
