package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PrimitiveSet {
    public PrimitiveSet() { ComposeStandIn.created(this); }
    public <T> T autofillManager() { return ComposeStandIn.call(this, "PrimitiveSet.autofillManager"); }
}
