package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A facade R8 merged from Compose and Kotlin functions: Compose members hand on to ComposeStandIn; its
// members that are not Compose are not written yet and only record the call.
public class ScopeHandle {
    public ScopeHandle() { ComposeStandIn.created(this); }
}
