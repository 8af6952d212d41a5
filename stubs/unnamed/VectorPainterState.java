package unnamed;

// Compose stand-in: alias layer (Compose's VectorPainter for an ImageVector: its size and auto-mirroring as states,
// and the vector it draws); see ComposeStandIn.
public class VectorPainterState {
    public final MutableState2 size = (MutableState2) ComposeStandIn.newState(null);
    public final MutableState2 autoMirror = (MutableState2) ComposeStandIn.newState(false);
    public final PainterState vector;
    public VectorPainterState(VectorBuilder root) { ComposeStandIn.created(this, root); this.vector = new PainterState(root); }
}
