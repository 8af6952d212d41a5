package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PriorityItem {
    public static Object priority = ComposeStandIn.field("PriorityItem.priority", Object.class);
    public PriorityItem() { ComposeStandIn.created(this); }
}
