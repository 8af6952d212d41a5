package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RowData {
    public int cursorOffset;
    public Object layoutProvider;
    public ScrollerState scroller;
    public TransformedContent transformed;
    public RowData() { ComposeStandIn.created(this); }
}
