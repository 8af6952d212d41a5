package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (the composition's remember-event dispatcher: the observers to forget, and the nodes it releases.)
public class ForgetCollector {
    public Object pending;
    public Object abandoned;
    public ForgetCollector() { ComposeStandIn.created(this); }
    public void release(Object node) { ComposeStandIn.call(this, "ForgetCollector.release", node); }
}
