package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface StateRecordOwner {
    public default Node4 getFirstRecord() { return ComposeStandIn.call(this, "StateRecordOwner.getFirstRecord"); }
    public default Node4 mergeRecords(Node4 a0, Node4 a1, Node4 a2) { return ComposeStandIn.call(this, "StateRecordOwner.mergeRecords", a0, a1, a2); }
    public default void prependRecord(Node4 a0) { ComposeStandIn.call(this, "StateRecordOwner.prependRecord", a0); }
    public default Object getValue() { return ComposeStandIn.call(this, "StateRecordOwner.getValue"); }
}
