package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ti3 {
    public ti3() { ComposeStandIn.created(this); }
}
