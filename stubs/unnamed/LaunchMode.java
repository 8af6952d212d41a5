package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LaunchMode {
    public static Object UNDISPATCHED = ComposeStandIn.field("LaunchMode.UNDISPATCHED", Object.class);
    public LaunchMode() { ComposeStandIn.created(this); }
}
