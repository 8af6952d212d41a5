package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class jx0 {
    public jx0() { ComposeStandIn.created(this); }
}
