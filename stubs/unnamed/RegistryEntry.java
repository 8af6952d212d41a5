package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RegistryEntry implements LookupResult {
    public static java.util.HashMap cache = ComposeStandIn.field("RegistryEntry.cache", java.util.HashMap.class);
    public Object owner;
    public Object state;
    public RegistryEntry() { ComposeStandIn.created(this); }
    public static <T> T dispatch(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "RegistryEntry.dispatch", a0, a1, a2, a3); }
    public static <T> T release() { return ComposeStandIn.call(null, "RegistryEntry.release"); }
    public static class HashMap {
        public HashMap() { ComposeStandIn.created(this); }
    }
}
