package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class aw0 {
    public aw0() { ComposeStandIn.created(this); }
}
