package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PointerIconType {
    public static Object Companion = ComposeStandIn.field("PointerIconType.Companion", Object.class);
    public PointerIconType() { ComposeStandIn.created(this); }
}
