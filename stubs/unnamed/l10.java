package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class l10 {
    public l10() { ComposeStandIn.created(this); }
}
