package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ch3 {
    public ch3() { ComposeStandIn.created(this); }
    public boolean K() { return ComposeStandIn.z(ComposeStandIn.call(this, "ch3.K")); }
}
