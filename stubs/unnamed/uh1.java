package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class uh1 {
    public uh1() { ComposeStandIn.created(this); }
    public <T> T cancel() { return ComposeStandIn.call(this, "uh1.cancel"); }
}
