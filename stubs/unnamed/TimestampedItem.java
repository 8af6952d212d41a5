package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TimestampedItem {
    public static long timestamp;
    public TimestampedItem() { ComposeStandIn.created(this); }
}
