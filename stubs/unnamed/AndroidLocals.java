package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AndroidLocals {
    public static Object CONTEXT = ComposeStandIn.field("AndroidLocals.LocalContext", Object.class);
    public static Object LOCAL_CONTEXT = ComposeStandIn.field("AndroidLocals.LocalContext", Object.class);
    public AndroidLocals() { ComposeStandIn.created(this); }
    public static Object LocalContext = ComposeStandIn.field("AndroidLocals.LocalContext", Object.class);
    public static Object localContext = ComposeStandIn.field("AndroidLocals.localContext", Object.class);
}
