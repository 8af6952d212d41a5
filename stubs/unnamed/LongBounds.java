package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LongBounds {
    public LongBounds() { ComposeStandIn.created(this); }
    public LongBounds(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
