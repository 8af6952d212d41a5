package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (snapshotFlow's apply observer: the states read, or the one state, and the channel it signals.)
public class SnapshotWatcher {
    public Object lock = new Object();
    public HashedSet trackedSet;
    public Object trackedObject;
    public SignalChannel signal;
    public SnapshotWatcher() { ComposeStandIn.created(this); }
}
