package unnamed;

// Compose stand-in: alias layer (Compose's VectorComponent: the tint, viewport size and name of a vector painter, the
// first two as states); see ComposeStandIn.
public class PainterState {
    public final MutableState2 tintFilter = (MutableState2) ComposeStandIn.newState(null);
    public final MutableState2 viewportSize = (MutableState2) ComposeStandIn.newState(null);
    public String name;
    public final VectorBuilder root;
    public PainterState(VectorBuilder root) { ComposeStandIn.created(this, root); this.root = root; }
}
