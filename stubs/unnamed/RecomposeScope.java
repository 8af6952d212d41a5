package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RecomposeScope extends ElementOwner {
    public Object d;
    public Object handler;
    public RecomposeScope() { ComposeStandIn.created(this); }
}
