package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class hq6 {
    public hq6() { ComposeStandIn.created(this); }
}
