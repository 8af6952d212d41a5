package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class k98 {
    public k98() { ComposeStandIn.created(this); }
}
