package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DrawCacheScope {
    public Object drawResult;
    public Object params;
    public Object scope;
    public DrawCacheScope() { ComposeStandIn.created(this); }
    public float getScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "DrawCacheScope.getScale")); }
}
