package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SourceTable {
    public SourceTable() { ComposeStandIn.created(this); }
    public <T> T indexOf(Object a0) { return ComposeStandIn.call(this, "SourceTable.indexOf", a0); }
}
