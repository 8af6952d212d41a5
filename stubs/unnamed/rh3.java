package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rh3 {
    public rh3() { ComposeStandIn.created(this); }
}
