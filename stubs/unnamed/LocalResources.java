package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalResources {
    public static ResultFactory2 INSTANCE = ComposeStandIn.field("LocalResources.INSTANCE", ResultFactory2.class);
    public static LocalKey KEY = ComposeStandIn.field("LocalResources.KEY", LocalKey.class);
    public static LocalKey LOCAL = ComposeStandIn.field("LocalResources.LOCAL", LocalKey.class);
    public static Object RESOURCES = ComposeStandIn.field("LocalResources.RESOURCES", Object.class);
    public static ResultFactory2 TYPOGRAPHY = ComposeStandIn.field("LocalResources.TYPOGRAPHY", ResultFactory2.class);
    public static CompositionKey a = ComposeStandIn.field("LocalResources.a", CompositionKey.class);
    public static ResultFactory2 current = ComposeStandIn.field("LocalResources.current", ResultFactory2.class);
    public static CompositionKey key = ComposeStandIn.field("LocalResources.key", CompositionKey.class);
    public static CompositionKey local = ComposeStandIn.field("LocalResources.local", CompositionKey.class);
    public static CompositionKey localTypography = ComposeStandIn.field("LocalResources.localTypography", CompositionKey.class);
    public static wza subtitleStyle = ComposeStandIn.field("LocalResources.subtitleStyle", wza.class);
    public static wza titleStyle = ComposeStandIn.field("LocalResources.titleStyle", wza.class);
    public static ResultFactory2 typography = ComposeStandIn.field("LocalResources.typography", ResultFactory2.class);
    public LocalResources() { ComposeStandIn.created(this); }
}
