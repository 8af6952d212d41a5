package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TimestampedItem {
    public static Object timestamp = ComposeStandIn.field("TimestampedItem.timestamp", Object.class);
    public TimestampedItem() { ComposeStandIn.created(this); }
}
