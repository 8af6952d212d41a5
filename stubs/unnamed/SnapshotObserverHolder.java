package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SnapshotObserverHolder {
    public Object observer;
    public SnapshotObserverHolder() { ComposeStandIn.created(this); }
}
