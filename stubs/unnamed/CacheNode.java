package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui's placeable whose rulers a CacheStatusChecker reads)
public class CacheNode {
    public CacheNode() { ComposeStandIn.created(this); }
}
