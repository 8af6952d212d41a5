package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes (Compose's LayoutModifierNode, an interface
// as in Compose: the app's layout nodes implement it); see ComposeStandIn.
public interface LayoutModifier {
    public default <T> T maxIntrinsicHeight(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.maxIntrinsicHeight", a0, a1, a2); }
    public default <T> T maxIntrinsicWidth(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.maxIntrinsicWidth", a0, a1, a2); }
    public default <T> T measure(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.measure", a0, a1, a2); }
    public default <T> T minIntrinsicHeight(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.minIntrinsicHeight", a0, a1, a2); }
    public default <T> T minIntrinsicWidth(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.minIntrinsicWidth", a0, a1, a2); }
}
