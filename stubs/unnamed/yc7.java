package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yc7 {
    public yc7() { ComposeStandIn.created(this); }
}
