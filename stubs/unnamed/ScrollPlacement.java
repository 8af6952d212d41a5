package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScrollPlacement {
    public ScrollPlacement() { ComposeStandIn.created(this); }
    public ScrollPlacement(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
