package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalReduceMotion {
    public static Object INSTANCE = ComposeStandIn.field("LocalReduceMotion.INSTANCE", Object.class);
    public LocalReduceMotion() { ComposeStandIn.created(this); }
}
