package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class uq3 {
    public uq3() { ComposeStandIn.created(this); }
}
