package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui's ruler scope, the store a CacheStatusChecker reads its rulers from)
public class CacheStore {
    public CacheStore() { ComposeStandIn.created(this); }
}
