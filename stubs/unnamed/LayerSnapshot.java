package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives GraphicsLayer; see ComposeStandIn.
public class LayerSnapshot {
    public LayerSnapshot() { ComposeStandIn.created(this); }
}
