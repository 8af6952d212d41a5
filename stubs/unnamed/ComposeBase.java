package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ComposeBase {
    public static Object owner = ComposeStandIn.field("ComposeBase.owner", Object.class);
    int aggregateChildKinds = 0;
    ComposeBase child = null;
    int kinds = 0;
    Object node = null;
    public default Object run() { return ComposeStandIn.call(this, "ComposeBase.run"); }
    public default boolean isTransparent() { return ComposeStandIn.z(ComposeStandIn.call(this, "ComposeBase.isTransparent")); }
    public default void onAttach() { ComposeStandIn.call(this, "ComposeBase.onAttach"); }
    public default LayoutResult measure(MeasureScope a0, MeasureInput a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.measure", a0, a1, a2); }
    public default Object resolve(Density2 a0, Object a1) { return ComposeStandIn.call(this, "ComposeBase.resolve", a0, a1); }
    public default void onReset() { ComposeStandIn.call(this, "ComposeBase.onReset"); }
    public default void onStopped() { ComposeStandIn.call(this, "ComposeBase.onStopped"); }
    public default void onCanceled() { ComposeStandIn.call(this, "ComposeBase.onCanceled"); }
    public default void onDispose() { ComposeStandIn.call(this, "ComposeBase.onDispose"); }
    public default void traverse(TraversalContext a0) { ComposeStandIn.call(this, "ComposeBase.traverse", a0); }
    public default boolean routeTo(TraversalContext a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "ComposeBase.routeTo", a0)); }
    public default void reset() { ComposeStandIn.call(this, "ComposeBase.reset"); }
    public default void setTime(long a0) { ComposeStandIn.call(this, "ComposeBase.setTime", a0); }
    public default void detach(TraversalContext a0) { ComposeStandIn.call(this, "ComposeBase.detach", a0); }
    public default Object traverseKey() { return ComposeStandIn.call(this, "ComposeBase.traverseKey"); }
    public default void dispatchDown(TraversalContext a0) { ComposeStandIn.call(this, "ComposeBase.dispatchDown", a0); }
    public default void attach(TraversalContext a0) { ComposeStandIn.call(this, "ComposeBase.attach", a0); }
    public default void reconcile(TraversalContext a0) { ComposeStandIn.call(this, "ComposeBase.reconcile", a0); }
    public default void onDetach() { ComposeStandIn.call(this, "ComposeBase.onDetach"); }
    public default boolean shouldAutoInvalidate() { return ComposeStandIn.z(ComposeStandIn.call(this, "ComposeBase.shouldAutoInvalidate")); }
    public default int getFirstIndex(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.getFirstIndex", a0, a1, a2)); }
    public default int getLastIndex(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.getLastIndex", a0, a1, a2)); }
    public default int getNextIndex(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.getNextIndex", a0, a1, a2)); }
    public default int getPreviousIndex(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.getPreviousIndex", a0, a1, a2)); }
    public default MeasureResult seek(MeasureScope a0, Disposable3 a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.seek", a0, a1, a2); }
    public default Object create(Density2 a0, Object a1) { return ComposeStandIn.call(this, "ComposeBase.create", a0, a1); }
    public default void setCurrentValue(StateValue a0) { ComposeStandIn.call(this, "ComposeBase.setCurrentValue", a0); }
    public default LayoutResult measure(MeasureScope a0, Disposable3 a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.measure", a0, a1, a2); }
    public default int minIntrinsicWidth(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.minIntrinsicWidth", a0, a1, a2)); }
    public default int minIntrinsicHeight(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.minIntrinsicHeight", a0, a1, a2)); }
    public default int maxIntrinsicWidth(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.maxIntrinsicWidth", a0, a1, a2)); }
    public default int maxIntrinsicHeight(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.maxIntrinsicHeight", a0, a1, a2)); }
    public default void draw(LayerDrawScope a0) { ComposeStandIn.call(this, "ComposeBase.draw", a0); }
    public default void onMessage(PropertyReceiver a0) { ComposeStandIn.call(this, "ComposeBase.onMessage", a0); }
    public default boolean isEnabled() { return ComposeStandIn.z(ComposeStandIn.call(this, "ComposeBase.isEnabled")); }
    public default si6 e(MeasureScope a0, mi6 a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.e", a0, a1, a2); }
    public default void onStart() { ComposeStandIn.call(this, "ComposeBase.onStart"); }
    public default void onStop() { ComposeStandIn.call(this, "ComposeBase.onStop"); }
    public default Object toState(Density2 a0, Object a1) { return ComposeStandIn.call(this, "ComposeBase.toState", a0, a1); }
    public default LayoutResult e(ti6 a0, Disposable3 a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.e", a0, a1, a2); }
    public static class PropertyReceiver {
        public PropertyReceiver() { ComposeStandIn.created(this); }
    }
    public static class si6 {
        public si6() { ComposeStandIn.created(this); }
    }
}
