package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalResources extends ResourceStyles {
    public static ResultFactory2 INSTANCE = ComposeStandIn.field("LocalResources.INSTANCE", ResultFactory2.class);
    public static LocalKey KEY = ComposeStandIn.local("LocalResources.KEY", LocalKey.class, ResourcesHolder.class);
    public static LocalKey LOCAL = ComposeStandIn.local("LocalResources.LOCAL", LocalKey.class, ResourcesHolder.class);
    public static Object RESOURCES = ComposeStandIn.local("LocalResources.RESOURCES", Object.class, ResourcesHolder.class);
    public static ResultFactory2 TYPOGRAPHY = ComposeStandIn.local("LocalResources.TYPOGRAPHY", ResultFactory2.class, ResourcesHolder.class);
    public static CompositionKey a = ComposeStandIn.local("LocalResources.a", CompositionKey.class, ResourcesHolder.class);
    public static ResultFactory2 current = ComposeStandIn.local("LocalResources.current", ResultFactory2.class, ResourcesHolder.class);
    public static CompositionKey key = ComposeStandIn.local("LocalResources.key", CompositionKey.class, ResourcesHolder.class);
    public static CompositionKey local = ComposeStandIn.local("LocalResources.local", CompositionKey.class, ResourcesHolder.class);
    public static CompositionKey localTypography = ComposeStandIn.field("LocalResources.localTypography", CompositionKey.class);
    public static wza subtitleStyle = ComposeStandIn.field("LocalResources.TextStyle", wza.class);
    public static wza titleStyle = ComposeStandIn.field("LocalResources.TextStyle", wza.class);
    public static ResultFactory2 typography = ComposeStandIn.local("LocalResources.typography", ResultFactory2.class, ResourcesHolder.class);
    public LocalResources() { ComposeStandIn.created(this); }
}
