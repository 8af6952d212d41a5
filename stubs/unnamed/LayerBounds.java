package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayerBounds {
    public Object X;
    public LayerBounds() { ComposeStandIn.created(this); }
    public long g() { return ComposeStandIn.j(ComposeStandIn.call(this, "LayerBounds.g")); }
}
