package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScrollerState {
    public Object offset;
    public ScrollerState() { ComposeStandIn.created(this); }
}
