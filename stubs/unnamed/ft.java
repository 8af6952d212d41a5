package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ft extends yq5 implements ContentScope, ListScope, ScopeState, ChatScope {
    public ft() { ComposeStandIn.created(this); }
}
