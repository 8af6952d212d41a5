package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticsPropertyReceiver {
    public SemanticsPropertyReceiver() { ComposeStandIn.created(this); }
    public <T> T getLayoutDirection() { return ComposeStandIn.call(this, "SemanticsPropertyReceiver.getLayoutDirection"); }
}
