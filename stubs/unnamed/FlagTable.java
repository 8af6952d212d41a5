package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FlagTable {
    public FlagTable() { ComposeStandIn.created(this); }
    public FlagTable(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T put(Object a0, Object a1) { return ComposeStandIn.call(this, "FlagTable.put", a0, a1); }
}
