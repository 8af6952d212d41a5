package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IndexedOption {
    public IndexedOption(int a0) { ComposeStandIn.created(this, a0); }
}
