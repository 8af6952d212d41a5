package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class v30 {
    public v30() { ComposeStandIn.created(this); }
}
