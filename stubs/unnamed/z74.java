package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class z74 {
    public z74() { ComposeStandIn.created(this); }
}
