package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SlotMarker extends CompositionLocalKey {
    public static Object EMPTY = ComposeStandIn.field("SlotMarker.EMPTY", Object.class);
    public SlotMarker() { ComposeStandIn.created(this); }
}
