package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ApplyTarget {
    public Object current;
    public ApplyTarget() { ComposeStandIn.created(this); }
    public <T> T endGroup() { return ComposeStandIn.call(this, "ApplyTarget.endGroup"); }
    public <T> T onEndChanges() { return ComposeStandIn.call(this, "ApplyTarget.onEndChanges"); }
    public <T> T updateNode(Object a0, Object a1) { return ComposeStandIn.call(this, "ApplyTarget.updateNode", a0, a1); }
}
