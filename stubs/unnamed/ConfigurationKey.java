package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConfigurationKey {
    public static Object CONTEXT_KEY = ComposeStandIn.field("ConfigurationKey.LocalContext", Object.class);
    public static CompositionKey LOCAL_CONTEXT = ComposeStandIn.field("ConfigurationKey.LocalContext", CompositionKey.class);
    public static Object b = ComposeStandIn.field("ConfigurationKey.b", Object.class);
    public static Object context = ComposeStandIn.field("ConfigurationKey.context", Object.class);
    public static Object localConfiguration = ComposeStandIn.field("ConfigurationKey.localConfiguration", Object.class);
    public static Object localContext = ComposeStandIn.field("ConfigurationKey.localContext", Object.class);
    public ConfigurationKey() { ComposeStandIn.created(this); }
}
