package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AlignmentState {
    public boolean dirty;
    public Object values;
    public AlignmentState() { ComposeStandIn.created(this); }
}
