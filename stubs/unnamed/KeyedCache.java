package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class KeyedCache {
    public KeyedCache() { ComposeStandIn.created(this); }
    public <T> T get(Object a0) { return ComposeStandIn.call(this, "KeyedCache.get", a0); }
    public <T> T put(Object a0, Object a1) { return ComposeStandIn.call(this, "KeyedCache.put", a0, a1); }
}
