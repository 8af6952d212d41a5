package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Traversable {
    public Traversable() { ComposeStandIn.created(this); }
    public <T> T attach(Object a0) { return ComposeStandIn.call(this, "Traversable.attach", a0); }
    public <T> T detach(Object a0) { return ComposeStandIn.call(this, "Traversable.detach", a0); }
    public <T> T dispatchDown(Object a0) { return ComposeStandIn.call(this, "Traversable.dispatchDown", a0); }
    public <T> T reconcile(Object a0) { return ComposeStandIn.call(this, "Traversable.reconcile", a0); }
    public <T> T routeTo(Object a0) { return ComposeStandIn.call(this, "Traversable.routeTo", a0); }
}
