package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SnapshotValue {
    public SnapshotValue() { ComposeStandIn.created(this); }
    public SnapshotValue(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public <T> T getValue() { return ComposeStandIn.call(this, "SnapshotValue.getValue"); }
}
