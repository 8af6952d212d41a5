package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalContextProvider {
    public static Object LOCAL_CONTEXT = ComposeStandIn.field("LocalContextProvider.LocalContext", Object.class);
    public static Object LocalContext = ComposeStandIn.field("LocalContextProvider.LocalContext", Object.class);
    public static Object configuration = ComposeStandIn.field("LocalContextProvider.LocalConfiguration", Object.class);
    public static Object context = ComposeStandIn.field("LocalContextProvider.context", Object.class);
    public static ValueWrapperFactory localContext = ComposeStandIn.field("LocalContextProvider.localContext", ValueWrapperFactory.class);
    public static Object localResources = ComposeStandIn.field("LocalContextProvider.resources", Object.class);
    public LocalContextProvider() { ComposeStandIn.created(this); }
}
