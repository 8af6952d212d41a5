package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ElementRef {
    public FlowAdjuster adjuster;
    public ElementRef() { ComposeStandIn.created(this); }
}
