package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IteratorEnumeration {
    public IteratorEnumeration() { ComposeStandIn.created(this); }
    public IteratorEnumeration(Object a0) { ComposeStandIn.created(this, a0); }
}
