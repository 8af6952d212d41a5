package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SchemeKey extends CompositionKey {
    public SchemeKey() { ComposeStandIn.created(this); }
}
