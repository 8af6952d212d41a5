package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface LayoutModifierNode2 {
    public default void onReset() { ComposeStandIn.call(this, "LayoutModifierNode2.onReset"); }
    public default LayoutResult measure(LayoutScope a0, LayoutChild a1, long a2) { return ComposeStandIn.call(this, "LayoutModifierNode2.measure", a0, a1, a2); }
    public default void onPlaced(Signal a0) { ComposeStandIn.call(this, "LayoutModifierNode2.onPlaced", a0); }
    public static class LayoutChild {
        public LayoutChild() { ComposeStandIn.created(this); }
    }
}
