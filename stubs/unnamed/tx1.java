package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class tx1 {
    public tx1() { ComposeStandIn.created(this); }
}
