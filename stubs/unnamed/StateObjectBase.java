package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface StateObjectBase {
    public default SnapshotRecord getFirstStateRecord() { return ComposeStandIn.call(this, "StateObjectBase.getFirstStateRecord"); }
    public default SnapshotRecord mergeRecords(SnapshotRecord a0, SnapshotRecord a1, SnapshotRecord a2) { return ComposeStandIn.call(this, "StateObjectBase.mergeRecords", a0, a1, a2); }
    public default StatePolicy getPolicy() { return ComposeStandIn.call(this, "StateObjectBase.getPolicy"); }
    public default void setFirstStateRecord(SnapshotRecord a0) { ComposeStandIn.call(this, "StateObjectBase.setFirstStateRecord", a0); }
    public default Object getValue() { return ComposeStandIn.call(this, "StateObjectBase.getValue"); }
    public default void setValue(Object a0) { ComposeStandIn.call(this, "StateObjectBase.setValue", a0); }
}
