package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's focusable node that pins its item while focused: pendingJob holds the pinned entry)
public class ActiveNode extends Node {
    public boolean attached;
    public SubscriptionEntry pendingJob;
    public ActiveNode() { ComposeStandIn.created(this); }
}
