package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class u18 {
    public u18() { ComposeStandIn.created(this); }
}
