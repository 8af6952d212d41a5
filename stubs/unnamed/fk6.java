package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fk6 extends ObservedState {
    public fk6() { ComposeStandIn.created(this); }
}
