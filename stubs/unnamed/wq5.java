package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class wq5 {
    public wq5() { ComposeStandIn.created(this); }
}
