package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class NodeLayer extends ComposeBase {
    public NodeLayer activeChild;
    public Traversable pendingChild;
    public AppTask5 scope;
    public long timeUs;
    public NodeLayer(TargetCallback scope, int flags) { ComposeStandIn.created(this, scope, flags); }
    public void traverse(TraversalContext traversal) { ComposeStandIn.call(this, "NodeLayer.traverse", traversal); }
    public boolean routeTo(TraversalContext traversal) { return ComposeStandIn.z(ComposeStandIn.call(this, "NodeLayer.routeTo", traversal)); }
    public void reset() { ComposeStandIn.call(this, "NodeLayer.reset"); }
    public void setTime(long w0) { ComposeStandIn.call(this, "NodeLayer.setTime", w0); }
    public void detach(TraversalContext traversal) { ComposeStandIn.call(this, "NodeLayer.detach", traversal); }
    public Object traverseKey() { return ComposeStandIn.call(this, "NodeLayer.traverseKey"); }
    public void dispatchDown(TraversalContext traversal) { ComposeStandIn.call(this, "NodeLayer.dispatchDown", traversal); }
    public void attach(TraversalContext traversal) { ComposeStandIn.call(this, "NodeLayer.attach", traversal); }
    public void reconcile(TraversalContext traversal) { ComposeStandIn.call(this, "NodeLayer.reconcile", traversal); }
}
