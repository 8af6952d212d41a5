package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ki3 {
    public ki3() { ComposeStandIn.created(this); }
}
