package unnamed;

import java.text.BreakIterator;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class BoundaryFinder {
    public static LayoutDirection RTL_DIRECTION = ComposeStandIn.field("BoundaryFinder.RTL_DIRECTION", LayoutDirection.class);
    public static LayoutDirection LTR_DIRECTION = ComposeStandIn.field("BoundaryFinder.LTR_DIRECTION", LayoutDirection.class);
    public Object impl;
    public byte kind;
    public static BoundaryFinder charInstance = ComposeStandIn.field("BoundaryFinder.charInstance", BoundaryFinder.class);
    public static BoundaryFinder wordInstance = ComposeStandIn.field("BoundaryFinder.wordInstance", BoundaryFinder.class);
    public static BoundaryFinder layoutInstance = ComposeStandIn.field("BoundaryFinder.layoutInstance", BoundaryFinder.class);
    public BoundaryFinder(byte kind) { ComposeStandIn.created(this, kind); }
    public void setText(String text) { ComposeStandIn.call(this, "BoundaryFinder.setText", text); }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "BoundaryFinder.materialize", a0, a1); }
}
