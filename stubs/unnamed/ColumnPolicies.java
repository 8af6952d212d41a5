package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColumnPolicies {
    public ColumnPolicies() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnPolicies.a", a0, a1, a2, a3); }
    public static <T> T columnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnPolicies.columnMeasurePolicy", a0, a1, a2, a3); }
    public static <T> T measurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnPolicies.measurePolicy", a0, a1, a2, a3); }
    public static <T> T columnPolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnPolicies.columnMeasurePolicy", a0, a1, a2, a3); }
}
