package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EmptyMapHolder {
    public static java.util.Map INSTANCE = ComposeStandIn.field("EmptyMapHolder.INSTANCE", java.util.Map.class);
    public EmptyMapHolder() { ComposeStandIn.created(this); }
    public static class Map {
        public Map() { ComposeStandIn.created(this); }
    }
}
