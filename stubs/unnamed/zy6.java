package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class zy6 {
    public zy6() { ComposeStandIn.created(this); }
}
