package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PointerIconHelper {
    public static Object INSTANCE = ComposeStandIn.field("PointerIconHelper.INSTANCE", Object.class);
    public PointerIconHelper() { ComposeStandIn.created(this); }
}
