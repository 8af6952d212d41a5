package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PinnedItem {
    public static Object pinned = ComposeStandIn.field("PinnedItem.pinned", Object.class);
    public PinnedItem() { ComposeStandIn.created(this); }
}
