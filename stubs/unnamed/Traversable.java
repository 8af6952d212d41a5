package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Traversable {
    public Traversable() { ComposeStandIn.created(this); }
    public <T> T reconcile(Object a0) { return ComposeStandIn.call(this, "Traversable.reconcile", a0); }
}
