package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives the Column measure policy; see ComposeStandIn.
public class ColumnMeasurePolicies {
    public static <T> T measurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnMeasurePolicies.columnMeasurePolicy", a0, a1, a2, a3); }
    public ColumnMeasurePolicies() { ComposeStandIn.created(this); }
}
