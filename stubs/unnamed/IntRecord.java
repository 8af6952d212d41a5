package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IntRecord extends SnapshotRecord {
    public static int value;
    public Object next;
    public IntRecord() { ComposeStandIn.created(this); }
    public IntRecord(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
