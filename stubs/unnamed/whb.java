package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class whb {
    public whb() { ComposeStandIn.created(this); }
    // The insets' sides in pixels in a measure scope, under the names AnchorMeasurePolicy calls.
    public int paddingStart(ti6 density, LayoutDirection layoutDirection) { return ComposeStandIn.i(ComposeStandIn.call(this, "whb.getLeft", density, layoutDirection)); }
    public int paddingTopDp(ti6 density) { return ComposeStandIn.i(ComposeStandIn.call(this, "whb.getTop", density)); }
    public int paddingEnd(ti6 density, LayoutDirection layoutDirection) { return ComposeStandIn.i(ComposeStandIn.call(this, "whb.getRight", density, layoutDirection)); }
    public int paddingBottomDp(ti6 density) { return ComposeStandIn.i(ComposeStandIn.call(this, "whb.getBottom", density)); }
}
