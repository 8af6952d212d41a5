package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiNodeDefaults {
    public static Object Companion = ComposeStandIn.field("UiNodeDefaults.Companion", Object.class);
    public static Object INSTANCE = ComposeStandIn.field("UiNodeDefaults.INSTANCE", Object.class);
    public static Object neverEqualA = ComposeStandIn.field("UiNodeDefaults.neverEqualA", Object.class);
    public static Object neverEqualB = ComposeStandIn.field("UiNodeDefaults.neverEqualB", Object.class);
    public static Object neverEqualC = ComposeStandIn.field("UiNodeDefaults.neverEqualC", Object.class);
    public static Object neverEqualD = ComposeStandIn.field("UiNodeDefaults.neverEqualD", Object.class);
    public static Object topBias = ComposeStandIn.field("UiNodeDefaults.topBias", Object.class);
    public UiNodeDefaults() { ComposeStandIn.created(this); }
}
