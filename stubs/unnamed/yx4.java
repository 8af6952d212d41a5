package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yx4 {
    public yx4() { ComposeStandIn.created(this); }
}
