package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives the Row measure policy; see ComposeStandIn.
public class RowMeasurePolicies {
    public static <T> T measurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "RowMeasurePolicies.rowMeasurePolicy", a0, a1, a2, a3); }
    public static <T> T create(Object a0, Object a1, Object a2, int a3) { return ComposeStandIn.call(null, "RowMeasurePolicies.rowMeasurePolicy", a0, a1, a2, a3); }
    public RowMeasurePolicies() { ComposeStandIn.created(this); }
}
