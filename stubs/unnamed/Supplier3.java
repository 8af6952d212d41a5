package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Supplier3 {
    public Supplier3() { ComposeStandIn.created(this); }
}
