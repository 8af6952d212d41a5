package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives GraphicsLayer; see ComposeStandIn.
public class LayerSnapshot {
    public LayerSnapshot() { ComposeStandIn.created(this); }
    /** GraphicsLayer.topLeft: where drawLayer draws it (an IntOffset, x in the high half). */
    public void setTopLeft(long value) { ComposeStandIn.call(this, "GraphicsLayer.setTopLeft", value); }
    public <T> T record(Object a0) { return ComposeStandIn.call(this, "GraphicsLayer.record", a0); }
}
