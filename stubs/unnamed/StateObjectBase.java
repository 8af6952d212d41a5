package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateObjectBase {
    public StateObjectBase() { ComposeStandIn.created(this); }
    public SnapshotRecord getFirstStateRecord() { return ComposeStandIn.call(this, "StateObjectBase.getFirstStateRecord"); }
    public SnapshotRecord mergeRecords(SnapshotRecord a0, SnapshotRecord a1, SnapshotRecord a2) { return ComposeStandIn.call(this, "StateObjectBase.mergeRecords", a0, a1, a2); }
    public StatePolicy getPolicy() { return ComposeStandIn.call(this, "StateObjectBase.getPolicy"); }
    public void setFirstStateRecord(SnapshotRecord a0) { ComposeStandIn.call(this, "StateObjectBase.setFirstStateRecord", a0); }
    public Object getValue() { return ComposeStandIn.call(this, "StateObjectBase.getValue"); }
    public void setValue(Object a0) { ComposeStandIn.call(this, "StateObjectBase.setValue", a0); }
}
