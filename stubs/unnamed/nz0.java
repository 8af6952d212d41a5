package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class nz0 {
    public nz0() { ComposeStandIn.created(this); }
}
