package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DispatcherDefaults {
    public static Object DEFAULT = ComposeStandIn.field("DispatcherDefaults.DEFAULT", Object.class);
    public static SharedDispatcher dispatcher = ComposeStandIn.field("DispatcherDefaults.dispatcher", SharedDispatcher.class);
    public DispatcherDefaults() { ComposeStandIn.created(this); }
}
