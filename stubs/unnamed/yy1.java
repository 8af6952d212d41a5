package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yy1 {
    public yy1() { ComposeStandIn.created(this); }
}
