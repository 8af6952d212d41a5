package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class mr5 {
    public mr5() { ComposeStandIn.created(this); }
}
