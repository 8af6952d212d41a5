package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MapStorage {
    public int[] hashes;
    public long[] metadata;
    public Object[] values;
    public MapStorage() { ComposeStandIn.created(this); }
    public boolean containsKey(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "MapStorage.containsKey", a0)); }
    public <T> T get(Object a0) { return ComposeStandIn.call(this, "MapStorage.get", a0); }
    public <T> T isEmpty() { return ComposeStandIn.call(this, "MapStorage.isEmpty"); }
    public <T> T put(Object a0, Object a1) { return ComposeStandIn.call(this, "MapStorage.put", a0, a1); }
    public <T> T remove(Object a0) { return ComposeStandIn.call(this, "MapStorage.remove", a0); }
    public <T> T set(Object a0, Object a1) { return ComposeStandIn.call(this, "MapStorage.set", a0, a1); }
}
