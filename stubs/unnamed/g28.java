package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class g28 {
    public g28() { ComposeStandIn.created(this); }
    public <T> T h() { return ComposeStandIn.call(this, "g28.h"); }
}
