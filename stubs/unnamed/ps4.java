package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ps4 {
    public ps4() { ComposeStandIn.created(this); }
}
