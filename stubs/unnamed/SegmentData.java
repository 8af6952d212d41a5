package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SegmentData {
    public SegmentData() { ComposeStandIn.created(this); }
    public SegmentData(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
