package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Constant0 {
    public Constant0() { ComposeStandIn.created(this); }
}
