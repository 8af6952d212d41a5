package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui's ruler scope, the store a CacheStatusChecker reads its rulers from)
public class CacheStore {
    public CacheStore() { ComposeStandIn.created(this); }
    public <T> T fetch(long a0, Object a1, Object a2) { return ComposeStandIn.call(this, "CacheStore.fetch", a0, a1, a2); }
}
