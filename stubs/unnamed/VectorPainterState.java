package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// ui's VectorPainter around the vector's root group: its size, auto-mirror flag and component.
public class VectorPainterState {
    public final MutableState2 size = ComposeStandIn.call(null, "=mutableStateOf", (Object) null);
    public final MutableState2 autoMirror = ComposeStandIn.call(null, "=mutableStateOf", Boolean.FALSE);
    public final PainterState vector;
    public VectorPainterState(VectorBuilder root) {
        ComposeStandIn.created(this, root);
        this.vector = new PainterState(root);
    }
}
