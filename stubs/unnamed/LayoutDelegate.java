package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutDelegate extends BaseDelegate {
    public LayoutDelegate() { ComposeStandIn.created(this); }
    public LayoutDelegate(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T alignmentValue(Object a0) { return ComposeStandIn.call(this, "LayoutDelegate.alignmentValue", a0); }
}
