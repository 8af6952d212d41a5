package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fu7 {
    public fu7() { ComposeStandIn.created(this); }
}
