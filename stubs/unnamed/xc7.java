package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class xc7 {
    public xc7() { ComposeStandIn.created(this); }
}
