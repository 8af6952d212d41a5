package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives rememberGraphicsLayer; see ComposeStandIn.
public class LayerSnapshots {
    public static <T> T remember(Object a0) { return ComposeStandIn.call(null, "LayerSnapshots.rememberGraphicsLayer", a0); }
    public LayerSnapshots() { ComposeStandIn.created(this); }
}
