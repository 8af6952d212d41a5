package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OffsetTable {
    public Object size;
    public OffsetTable() { ComposeStandIn.created(this); }
    public OffsetTable(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T offsetAt(Object a0) { return ComposeStandIn.call(this, "OffsetTable.offsetAt", a0); }
    public <T> T removeRange(Object a0, Object a1) { return ComposeStandIn.call(this, "OffsetTable.removeRange", a0, a1); }
}
