package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives GraphicsLayer; see ComposeStandIn.
public class LayerSnapshot {
    public LayerSnapshot() { ComposeStandIn.created(this); }
    public <T> T record(Object a0) { return ComposeStandIn.call(this, "GraphicsLayer.record", a0); }
}
