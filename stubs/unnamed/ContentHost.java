package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ContentHost {
    public ContentHost() { ComposeStandIn.created(this); }
}
