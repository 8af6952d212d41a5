package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fg0 {
    public fg0() { ComposeStandIn.created(this); }
}
