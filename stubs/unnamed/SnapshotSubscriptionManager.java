package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SnapshotSubscriptionManager {
    public SubscriptionId subscriptionId;
    public Object workingSoleWatchedObject;
    public WatchSet workingWatchSet;
    public SnapshotSubscriptionManager() { ComposeStandIn.created(this); }
}
