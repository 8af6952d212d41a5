package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yz2 {
    public yz2() { ComposeStandIn.created(this); }
}
