package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives the Box measure policy; see ComposeStandIn.
public class BoxPolicies {
    public static <T> T measurePolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxPolicies.BoxMeasurePolicy", a0, a1); }
    public static <T> T boxPolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxPolicies.BoxMeasurePolicy", a0, a1); }
    public BoxPolicies() { ComposeStandIn.created(this); }
    public static Object create(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxPolicies.maybeCachedBoxMeasurePolicy", a0, a1); }
}
