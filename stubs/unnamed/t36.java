package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class t36 {
    public t36() { ComposeStandIn.created(this); }
}
