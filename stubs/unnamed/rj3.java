package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rj3 {
    public rj3() { ComposeStandIn.created(this); }
}
