package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutModifierNode2 {
    public LayoutModifierNode2() { ComposeStandIn.created(this); }
    public void onReset() { ComposeStandIn.call(this, "LayoutModifierNode2.onReset"); }
    public LayoutResult measure(LayoutScope a0, LayoutChild a1, long a2) { return ComposeStandIn.call(this, "LayoutModifierNode2.measure", a0, a1, a2); }
    public void onPlaced(Signal a0) { ComposeStandIn.call(this, "LayoutModifierNode2.onPlaced", a0); }
    public static class LayoutChild {
        public LayoutChild() { ComposeStandIn.created(this); }
    }
}
