package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LinkAnnotations {
    public LinkAnnotations() { ComposeStandIn.created(this); }
    public <T> T a() { return ComposeStandIn.call(this, "LinkAnnotations.a"); }
}
