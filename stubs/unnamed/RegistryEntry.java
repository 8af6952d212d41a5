package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RegistryEntry implements LookupResult {
    public static java.util.HashMap cache = ComposeStandIn.field("RegistryEntry.cache", java.util.HashMap.class);
    public Object owner;
    public Object state;
    public RegistryEntry() { ComposeStandIn.created(this); }
    public static class HashMap {
        public HashMap() { ComposeStandIn.created(this); }
    }
}
