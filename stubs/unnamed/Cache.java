package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Cache {
    public static WeakHashMap holders = ComposeStandIn.field("Cache.holders", WeakHashMap.class);
    public static WeakHashMap registry = ComposeStandIn.field("Cache.registry", WeakHashMap.class);
    public Object accessCount;
    public OnAttachStateChangeListener attachListener;
    public Object tracker;
    public Cache() { ComposeStandIn.created(this); }
    public <T> T acquire(Object a0) { return ComposeStandIn.call(this, "Cache.acquire", a0); }
    public static class WeakHashMap {
        public WeakHashMap() { ComposeStandIn.created(this); }
    }
    public static class OnAttachStateChangeListener {
        public OnAttachStateChangeListener() { ComposeStandIn.created(this); }
    }
}
