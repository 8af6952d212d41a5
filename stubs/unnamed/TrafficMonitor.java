package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's drag node: the channel of its drag events and its velocity tracker)
public class TrafficMonitor {
    public Object events;
    public Object velocityTracker;
    public TrafficMonitor() { ComposeStandIn.created(this); }
}
