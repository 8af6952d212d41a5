package unnamed;

// Compose stand-in: alias layer (foundation's columnMeasurePolicy, by arrangement and alignment); see ComposeStandIn.
public class BoxMeasurePolicies {
    public static BoxMeasure measurePolicy(Object a0, Object a1, Object a2, int a3) { return ComposeStandIn.call(null, "BoxMeasurePolicies.measurePolicy", a0, a1, a2, a3); }
}
