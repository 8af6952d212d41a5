package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeBase {
    public static Object owner = ComposeStandIn.field("ComposeBase.owner", Object.class);
    public ComposeBase child;
    public int kinds;
    public Object node;
    public ComposeBase() { ComposeStandIn.created(this); }
    public Object run() { return ComposeStandIn.call(this, "ComposeBase.run"); }
    public boolean isTransparent() { return ComposeStandIn.z(ComposeStandIn.call(this, "ComposeBase.isTransparent")); }
    public void onAttach() { ComposeStandIn.call(this, "ComposeBase.onAttach"); }
    public LayoutResult measure(MeasureScope a0, MeasureInput a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.measure", a0, a1, a2); }
    public Object resolve(Density2 a0, Object a1) { return ComposeStandIn.call(this, "ComposeBase.resolve", a0, a1); }
    public void onReset() { ComposeStandIn.call(this, "ComposeBase.onReset"); }
    public void onDispose() { ComposeStandIn.call(this, "ComposeBase.onDispose"); }
    public void reset() { ComposeStandIn.call(this, "ComposeBase.reset"); }
    public void setTime(long a0) { ComposeStandIn.call(this, "ComposeBase.setTime", a0); }
    public Object traverseKey() { return ComposeStandIn.call(this, "ComposeBase.traverseKey"); }
    public void attach(TraversalContext a0) { ComposeStandIn.call(this, "ComposeBase.onAttach", a0); }
    public void reconcile(TraversalContext a0) { ComposeStandIn.call(this, "ComposeBase.reconcile", a0); }
    public void onDetach() { ComposeStandIn.call(this, "ComposeBase.onDetach"); }
    public boolean shouldAutoInvalidate() { return ComposeStandIn.z(ComposeStandIn.call(this, "ComposeBase.shouldAutoInvalidate")); }
    public int getLastIndex(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.getLastIndex", a0, a1, a2)); }
    public MeasureResult seek(MeasureScope a0, Disposable3 a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.seek", a0, a1, a2); }
    public Object create(Density2 a0, Object a1) { return ComposeStandIn.call(this, "ComposeBase.create", a0, a1); }
    public void setCurrentValue(StateValue a0) { ComposeStandIn.call(this, "ComposeBase.setCurrentValue", a0); }
    public LayoutResult measure(MeasureScope a0, Disposable3 a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.measure", a0, a1, a2); }
    public int minIntrinsicWidth(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.minIntrinsicWidth", a0, a1, a2)); }
    public int minIntrinsicHeight(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.minIntrinsicHeight", a0, a1, a2)); }
    public int maxIntrinsicWidth(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.maxIntrinsicWidth", a0, a1, a2)); }
    public int maxIntrinsicHeight(LayoutNode a0, Disposable3 a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "ComposeBase.maxIntrinsicHeight", a0, a1, a2)); }
    public void draw(LayerDrawScope a0) { ComposeStandIn.call(this, "ComposeBase.draw", a0); }
    public boolean isEnabled() { return ComposeStandIn.z(ComposeStandIn.call(this, "ComposeBase.isEnabled")); }
    public si6 e(MeasureScope a0, mi6 a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.e", a0, a1, a2); }
    public void onStart() { ComposeStandIn.call(this, "ComposeBase.onStart"); }
    public void onStop() { ComposeStandIn.call(this, "ComposeBase.onStop"); }
    public LayoutResult e(ti6 a0, Disposable3 a1, long a2) { return ComposeStandIn.call(this, "ComposeBase.e", a0, a1, a2); }
    public static class PropertyReceiver {
        public PropertyReceiver() { ComposeStandIn.created(this); }
    }
    public static class si6 {
        public si6() { ComposeStandIn.created(this); }
    }
}
