package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateSnapshot extends RootSnapshot {
    public Object readObserver;
    public StateSnapshot() { ComposeStandIn.created(this); }
    public StateSnapshot(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public boolean isReadOnly() { return ComposeStandIn.z(ComposeStandIn.call(this, "StateSnapshot.getReadOnly")); }
    public void dispose() { ComposeStandIn.call(this, "StateSnapshot.dispose"); }
    public Callback3 getReadObserver() { return ComposeStandIn.call(this, "StateSnapshot.getReadObserver"); }
    public IdSet getIdSet() { return ComposeStandIn.call(this, "StateSnapshot.getInvalid$runtime_release"); }
    public <T> T getId() { return ComposeStandIn.call(this, "StateSnapshot.getId"); }
}
