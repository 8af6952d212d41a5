package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// ui's VectorComponent, the root a VectorPainter draws: its tint, viewport size and name.
public class PainterState {
    public final MutableState2 tintFilter = ComposeStandIn.call(null, "=mutableStateOf", (Object) null);
    public final MutableState2 viewportSize = ComposeStandIn.call(null, "=mutableStateOf", (Object) null);
    public String name;
    public PainterState(Object root) { ComposeStandIn.created(this, root); }
}
