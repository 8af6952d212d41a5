package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColumnData {
    public Object fieldState;
    public Object scrollState;
    public ColumnData() { ComposeStandIn.created(this); }
}
