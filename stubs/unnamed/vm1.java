package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vm1 {
    public vm1() { ComposeStandIn.created(this); }
}
