package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class z0a {
    public z0a() { ComposeStandIn.created(this); }
}
