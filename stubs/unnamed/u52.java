package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class u52 {
    public u52() { ComposeStandIn.created(this); }
}
