package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RecomposeScopeImpl extends WhHolder {
    public Object block;
    public RecomposeScopeImpl() { ComposeStandIn.created(this); }
}
