package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class mf7 {
    public mf7() { ComposeStandIn.created(this); }
    public <T> T e() { return ComposeStandIn.call(this, "mf7.e"); }
}
