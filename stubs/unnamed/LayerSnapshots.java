package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives rememberGraphicsLayer; see ComposeStandIn.
public class LayerSnapshots {
    public static <T> T remember(Object a0) { return ComposeStandIn.call(null, "LayerSnapshots.rememberGraphicsLayer", a0); }
    public static <T> T draw(Object a0, Object a1) { return ComposeStandIn.call(null, "LayerSnapshots.drawLayer", a0, a1); }
    public LayerSnapshots() { ComposeStandIn.created(this); }
}
