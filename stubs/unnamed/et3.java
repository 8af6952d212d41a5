package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class et3 {
    public et3() { ComposeStandIn.created(this); }
}
