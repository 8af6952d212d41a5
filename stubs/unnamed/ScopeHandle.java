package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A facade R8 merged from Compose and Kotlin functions: Compose members hand on to ComposeStandIn; the
// Kotlin layer (helper K) adds and corrects its own members here.
public class ScopeHandle {
    public ScopeHandle() { ComposeStandIn.created(this); }
}
