package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class t52 {
    public t52() { ComposeStandIn.created(this); }
}
