package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dy2 {
    public dy2() { ComposeStandIn.created(this); }
}
