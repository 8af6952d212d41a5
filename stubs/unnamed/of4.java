package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class of4 {
    public of4() { ComposeStandIn.created(this); }
}
