package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AlignmentLines {
    public boolean dirty;
    public Object lines;
    public Object measuredByParent;
    public Object placedByParent;
    public Object values;
    public AlignmentLines() { ComposeStandIn.created(this); }
    public <T> T indexOf(Object a0) { return ComposeStandIn.call(this, "AlignmentLines.indexOf", a0); }
}
