package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiNodeDefaults {
    public static Object Companion = ComposeStandIn.field("UiNodeDefaults.Companion", Object.class);
    public static Object INSTANCE = ComposeStandIn.field("UiNodeDefaults.INSTANCE", Object.class);
    public static Object neverEqualA = ComposeStandIn.field("UiNodeDefaults.neverEqualPolicy", Object.class);
    public static Object neverEqualB = ComposeStandIn.field("UiNodeDefaults.neverEqualPolicy", Object.class);
    public static Object neverEqualC = ComposeStandIn.field("UiNodeDefaults.neverEqualPolicy", Object.class);
    public static Object neverEqualD = ComposeStandIn.field("UiNodeDefaults.neverEqualPolicy", Object.class);
    public static Object topBias = ComposeStandIn.field("UiNodeDefaults.Top", Object.class);
    public UiNodeDefaults() { ComposeStandIn.created(this); }
}
