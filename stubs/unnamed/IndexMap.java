package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IndexMap {
    public int cachedIndex;
    public int cachedResult;
    public IntIntervalTree tree;
    public IndexMap() { ComposeStandIn.created(this); }
}
