package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasurePassDelegate {
    public AlignmentLines alignmentLines;
    public Object childrenPending;
    public boolean inLayoutQuery;
    public Object layoutInfo;
    public Object layoutPending;
    public MeasurePassDelegate() { ComposeStandIn.created(this); }
    public <T> T getInner() { return ComposeStandIn.call(this, "MeasurePassDelegate.getInner"); }
    public <T> T layoutChildren() { return ComposeStandIn.call(this, "MeasurePassDelegate.layoutChildren"); }
}
