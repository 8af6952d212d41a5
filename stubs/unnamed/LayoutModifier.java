package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutModifier extends ComposeNodeInfo {
    public LayoutModifier() { ComposeStandIn.created(this); }
    public <T> T maxIntrinsicHeight(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.maxIntrinsicHeight", a0, a1, a2); }
    public <T> T maxIntrinsicWidth(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.maxIntrinsicWidth", a0, a1, a2); }
    public <T> T measure(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.measure", a0, a1, a2); }
    public <T> T minIntrinsicHeight(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.minIntrinsicHeight", a0, a1, a2); }
    public <T> T minIntrinsicWidth(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "LayoutModifier.minIntrinsicWidth", a0, a1, a2); }
}
