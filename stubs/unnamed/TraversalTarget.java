package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TraversalTarget {
    public TraversalTarget() { ComposeStandIn.created(this); }
    public <T> T contains(Object a0) { return ComposeStandIn.call(this, "TraversalTarget.contains", a0); }
    public <T> T enter(Object a0) { return ComposeStandIn.call(this, "TraversalTarget.enter", a0); }
    public <T> T exit(Object a0) { return ComposeStandIn.call(this, "TraversalTarget.exit", a0); }
    public <T> T traverse(Object a0) { return ComposeStandIn.call(this, "TraversalTarget.traverse", a0); }
    public <T> T update(Object a0) { return ComposeStandIn.call(this, "TraversalTarget.update", a0); }
}
