package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScrimProvider {
    public static Object INSTANCE = ComposeStandIn.field("ScrimProvider.INSTANCE", Object.class);
    public ScrimProvider() { ComposeStandIn.created(this); }
}
