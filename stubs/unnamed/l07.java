package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class l07 {
    public l07() { ComposeStandIn.created(this); }
}
