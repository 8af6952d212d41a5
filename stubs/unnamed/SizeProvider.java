package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SizeProvider {
    public SizeProvider() { ComposeStandIn.created(this); }
    public <T> T width() { return ComposeStandIn.call(this, "SizeProvider.width"); }
}
