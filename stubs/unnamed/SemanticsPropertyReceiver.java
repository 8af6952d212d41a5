package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticsPropertyReceiver {
    public SemanticsPropertyReceiver() { ComposeStandIn.created(this); }
    public <T> T drawContent() { return ComposeStandIn.call(this, "SemanticsPropertyReceiver.drawContent"); }
    public <T> T getLayoutDirection() { return ComposeStandIn.call(this, "SemanticsPropertyReceiver.getLayoutDirection"); }
    public <T> T toPx(Object a0) { return ComposeStandIn.call(this, "SemanticsPropertyReceiver.toPx", a0); }
}
