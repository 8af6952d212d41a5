package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScaleRegistry {
    public static KeyedCache source = ComposeStandIn.field("ScaleRegistry.source", KeyedCache.class);
    public ScaleRegistry() { ComposeStandIn.created(this); }
}
