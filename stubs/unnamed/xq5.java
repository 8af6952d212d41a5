package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class xq5 {
    public xq5() { ComposeStandIn.created(this); }
}
