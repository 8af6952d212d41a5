package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PaddingSpec {
    public PaddingSpec() { ComposeStandIn.created(this); }
}
