package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EventSnapshot {
    public EventSnapshot() { ComposeStandIn.created(this); }
}
