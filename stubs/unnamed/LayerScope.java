package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayerScope extends Painter3 {
    public Density2 density;
    public int dirtyFlags;
    public LayerScope() { ComposeStandIn.created(this); }
}
