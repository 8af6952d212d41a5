package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TimedEntry {
    public static Object modifiedAt = ComposeStandIn.field("TimedEntry.modifiedAt", Object.class);
    public TimedEntry() { ComposeStandIn.created(this); }
}
