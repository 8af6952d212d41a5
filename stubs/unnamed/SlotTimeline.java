package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SlotTimeline {
    public SlotTimeline() { ComposeStandIn.created(this); }
    public SlotTimeline(Object a0) { ComposeStandIn.created(this, a0); }
}
