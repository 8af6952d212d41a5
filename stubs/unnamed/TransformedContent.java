package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TransformedContent {
    public TransformedContent() { ComposeStandIn.created(this); }
}
