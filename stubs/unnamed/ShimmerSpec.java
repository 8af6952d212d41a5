package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives PopupProperties; see ComposeStandIn.
public class ShimmerSpec {
    public ShimmerSpec() { ComposeStandIn.created(this); }
    public ShimmerSpec(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
