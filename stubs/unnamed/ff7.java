package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ff7 {
    public ff7() { ComposeStandIn.created(this); }
}
