package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SavedStateLocals {
    public static Object LOCAL_REGISTRY = ComposeStandIn.field("SavedStateLocals.LOCAL_REGISTRY", Object.class);
    public SavedStateLocals() { ComposeStandIn.created(this); }
}
