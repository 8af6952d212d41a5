package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class xa5 {
    public xa5() { ComposeStandIn.created(this); }
}
