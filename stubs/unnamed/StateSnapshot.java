package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateSnapshot extends RootSnapshot {
    public StateSnapshot() { ComposeStandIn.created(this); }
    public void dispose() { ComposeStandIn.call(this, "StateSnapshot.dispose"); }
}
