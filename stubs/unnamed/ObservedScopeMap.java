package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ObservedScopeMap {
    public Object currentReads;
    public Object currentScope;
    public int currentToken;
    public Object scopeReads;
    public ObservedScopeMap() { ComposeStandIn.created(this); }
}
