package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class c04 {
    public c04() { ComposeStandIn.created(this); }
}
