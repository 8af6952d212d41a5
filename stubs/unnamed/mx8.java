package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class mx8 extends RecomposeScopeImpl {
    public Object d;
    public mx8() { ComposeStandIn.created(this); }
}
