package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fk6 {
    public fk6() { ComposeStandIn.created(this); }
    public <T> T getValue() { return ComposeStandIn.call(this, "fk6.getValue"); }
}
