package unnamed;

// Compose stand-in: alias layer (the packed bounds of Compose's rect manager, as BaseNode names it); see
// ComposeStandIn.
public class BoundsBuffer {
    public Object values;
    public BoundsBuffer() { ComposeStandIn.created(this); }
}
