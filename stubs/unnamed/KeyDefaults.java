package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class KeyDefaults {
    public static Object EMPTY = ComposeStandIn.field("KeyDefaults.EMPTY", Object.class);
    public KeyDefaults() { ComposeStandIn.created(this); }
}
