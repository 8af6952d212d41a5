package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class cx2 {
    public cx2() { ComposeStandIn.created(this); }
}
