package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CompositionKey {
    public CompositionKey() { ComposeStandIn.created(this); }
    public CompositionKey(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
