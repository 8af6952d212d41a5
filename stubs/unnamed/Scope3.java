package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Scope3 implements ScopeState {
    public Scope3() { ComposeStandIn.created(this); }
}
