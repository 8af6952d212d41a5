package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ApplyTarget {
    public Object current;
    public ApplyTarget() { ComposeStandIn.created(this); }
    public <T> T clearAll() { return ComposeStandIn.call(this, "ApplyTarget.clearAll"); }
    public <T> T endGroup() { return ComposeStandIn.call(this, "ApplyTarget.endGroup"); }
    public <T> T finish() { return ComposeStandIn.call(this, "ApplyTarget.finish"); }
    public <T> T insertNode(Object a0) { return ComposeStandIn.call(this, "ApplyTarget.insertNode", a0); }
    public <T> T moveNodes(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "ApplyTarget.moveNodes", a0, a1, a2); }
    public <T> T onEndChanges() { return ComposeStandIn.call(this, "ApplyTarget.onEndChanges"); }
    public <T> T removeNodes(Object a0, Object a1) { return ComposeStandIn.call(this, "ApplyTarget.removeNodes", a0, a1); }
    public <T> T updateAnchor(Object a0, Object a1) { return ComposeStandIn.call(this, "ApplyTarget.updateAnchor", a0, a1); }
    public <T> T updateNode(Object a0, Object a1) { return ComposeStandIn.call(this, "ApplyTarget.updateNode", a0, a1); }
}
