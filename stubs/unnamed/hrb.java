package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class hrb {
    public hrb() { ComposeStandIn.created(this); }
    public <T> T d() { return ComposeStandIn.call(this, "hrb.d"); }
}
