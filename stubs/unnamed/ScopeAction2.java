package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScopeAction2 extends Delegate {
    public Object block;
    public ScopeAction2() { ComposeStandIn.created(this); }
}
