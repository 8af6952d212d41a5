package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasurePass {
    public AlignmentState alignments;
    public MapStorage entries;
    public Object lastConstraints;
    public Object owner;
    public Object tracker;
    public MeasurePass() { ComposeStandIn.created(this); }
    public <T> T getNode() { return ComposeStandIn.call(this, "MeasurePass.getNode"); }
    public <T> T innerCoordinator() { return ComposeStandIn.call(this, "MeasurePass.innerCoordinator"); }
    public <T> T layoutChildren() { return ComposeStandIn.call(this, "MeasurePass.layoutChildren"); }
    public <T> T roundToPx(Object a0) { return ComposeStandIn.call(this, "MeasurePass.roundToPx", a0); }
}
