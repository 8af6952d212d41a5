package unnamed;

// Compose stand-in: alias layer (Compose's SemanticsNode: its configuration of properties and actions); see
// ComposeStandIn.
public class SemanticsNodeRef {
    public Config config;
    public SemanticsNodeRef() { ComposeStandIn.created(this); }

    /** Compose's SemanticsConfiguration. */
    public static class Config {
        public Object getOrNull(Object key) { return ComposeStandIn.call(this, "Config.getOrNull", key); }
        public boolean contains(Object key) { return ComposeStandIn.z(ComposeStandIn.call(this, "Config.contains", key)); }
    }
}
