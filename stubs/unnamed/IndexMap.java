package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IndexMap {
    public int cachedIndex;
    public int cachedResult;
    public IntIntervalTree tree;
    public IndexMap() { ComposeStandIn.created(this); }
    public int map(int a0, boolean a1, boolean a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "IndexMap.map", a0, a1, a2)); }
}
