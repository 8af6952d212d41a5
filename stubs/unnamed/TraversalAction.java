package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TraversalAction {
    public TraversalAction() { ComposeStandIn.created(this); }
    public TraversalAction(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public <T> T run(Object a0) { return ComposeStandIn.call(this, "TraversalAction.run", a0); }
}
