package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class hf6 {
    public hf6() { ComposeStandIn.created(this); }
}
