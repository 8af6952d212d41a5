package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoundsAlignmentLines extends AlignmentLines {
    public BoundsAlignmentLines() { ComposeStandIn.created(this); }
    public BoundsAlignmentLines(Object a0) { ComposeStandIn.created(this, a0); }
}
