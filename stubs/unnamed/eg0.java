package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class eg0 {
    public eg0() { ComposeStandIn.created(this); }
}
