package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DispatcherRegistry {
    public static Object DEFAULT = ComposeStandIn.field("DispatcherRegistry.DEFAULT", Object.class);
    public static Object defaultColors = ComposeStandIn.field("DispatcherRegistry.defaultColors", Object.class);
    public static Object main = ComposeStandIn.field("DispatcherRegistry.main", Object.class);
    public DispatcherRegistry() { ComposeStandIn.created(this); }
}
