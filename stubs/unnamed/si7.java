package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class si7 {
    public si7() { ComposeStandIn.created(this); }
}
