package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeOwner {
    public ComposeOwner() { ComposeStandIn.created(this); }
    public <T> T getAndroidViewsHandler() { return ComposeStandIn.call(this, "ComposeOwner.getAndroidViewsHandler"); }
}
