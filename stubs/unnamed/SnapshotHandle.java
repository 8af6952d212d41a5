package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SnapshotHandle {
    public SnapshotHandle() { ComposeStandIn.created(this); }
    public <T> T readObserver() { return ComposeStandIn.call(this, "SnapshotHandle.readObserver"); }
}
