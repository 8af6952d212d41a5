package unnamed;

// Compose stand-in: alias layer under the names the field log and call screens give the Box measure policy; see
// ComposeStandIn.
public class BoxLayouts {
    public static <T> T measurePolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxPolicies.BoxMeasurePolicy", a0, a1); }
    public BoxLayouts() { ComposeStandIn.created(this); }
}
